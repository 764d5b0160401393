/*
 * Observes lifecycle events to pair a start effect with its stop effect. On start it calls handler
 * with the scope and keeps the returned result in stateHolder. On stop it runs that result's
 * stop-or-dispose effect and clears the holder.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class StateTransitionHandler implements LifecycleEventObserver {
    public final LifecycleStartStopEffectScope source;
    public final Ref.ObjectRef stateHolder;
    public final Function1 handler;

    public StateTransitionHandler(LifecycleStartStopEffectScope source, Ref.ObjectRef stateHolder, Function1 handler) {
        this.source = source;
        this.stateHolder = stateHolder;
        this.handler = handler;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        int ordinal = event.ordinal();
        Ref.ObjectRef holder = this.stateHolder;
        switch (ordinal) {
            // Ordinal 1 is Lifecycle.Event.ON_START; the handler's result replaces whatever the
            // holder held.
            case 1:
                holder.element = this.handler.invoke(this.source);
                return;
            // Ordinal 4 is ON_STOP. A null holder means no start effect is active, so nothing
            // runs, and clearing the holder afterwards keeps a second stop from running the same
            // effect again.
            case 4:
                LifecycleStopOrDisposeEffectResult active = (LifecycleStopOrDisposeEffectResult) holder.element;
                if (active != null) {
                    active.runStopOrDisposeEffect();
                }
                holder.element = null;
                return;
            // All other events, such as ON_RESUME or ON_DESTROY, are ignored.
            default:
                return;
        }
    }
}
