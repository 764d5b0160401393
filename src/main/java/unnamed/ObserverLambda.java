/*
 * Bridges a Lifecycle to a Compose counter. invoke registers a fresh observer and returns it as
 * the effect's cleanup, and that observer bumps resumeCount on each ON_RESUME until dispose
 * removes it.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * Variant 13 is the DisposableEffect(lifecycle) of ConnectScreen: it adds a variant-14 copy as the
 * observer, which counts ON_RESUME (so the paired computer is looked up again after a session) and
 * removes itself on dispose.
 */
public final class ObserverLambda implements Function1, LifecycleEventObserver, DisposableEffectResult {
    public final int variant;
    public final Lifecycle lifecycle;
    public final State resumeCount;

    public ObserverLambda(int variant, Lifecycle lifecycle, State resumeCount) {
        this.variant = variant;
        this.lifecycle = lifecycle;
        this.resumeCount = resumeCount;
    }

    @Override
    public final Object invoke(Object scope) {
        // A new instance is registered rather than this one, so calling dispose on the returned
        // object removes exactly what was added.
        ObserverLambda observer = new ObserverLambda(14, this.lifecycle, this.resumeCount);
        this.lifecycle.addObserver(observer);
        return observer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // resumeCount must be a MutableState holding a Number; other lifecycle events leave it
            // untouched.
            MutableState count = (MutableState) this.resumeCount;
            count.setValue(((Number) count.getValue()).intValue() + 1);
        }
    }

    @Override
    public final void dispose() {
        // Removes only this instance from the lifecycle.
        this.lifecycle.removeObserver(this);
    }
}
