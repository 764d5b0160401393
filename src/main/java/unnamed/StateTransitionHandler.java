package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

public final class StateTransitionHandler implements LifecycleEventObserver {
    public final td0 source;
    public final ly0 stateHolder;
    public final Function1 handler;

    public StateTransitionHandler(td0 source, ly0 stateHolder, Function1 handler) {
        this.source = source;
        this.stateHolder = stateHolder;
        this.handler = handler;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        int ordinal = event.ordinal();
        ly0 holder = this.stateHolder;
        // Ordinal 1 creates the value through the handler, ordinal 4 disposes of it, and every
        // other event is ignored.
        switch (ordinal) {
            case 1:
                holder.e = this.handler.invoke(this.source);
                return;
            case 4:
                // This is null if ordinal 1 never ran. It is cleared afterwards, so a repeated
                // ordinal 4 does nothing.
                vb active = (vb) holder.e;
                if (active != null) {
                    active.a();
                }
                holder.e = null;
                return;
            default:
                return;
        }
    }
}
