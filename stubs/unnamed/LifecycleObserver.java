// Stand-in for androidx.activity LifecycleOnBackPressedCancellable: active while started, removed on destroy.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserver implements LifecycleEventObserver {
    public final BackCallback callback;
    public final BackInvokedRegistrar registrar;
    public final Lifecycle lifecycle;
    public LifecycleObserver(BackCallback callback, BackInvokedRegistrar registrar, Lifecycle lifecycle) {
        this.callback = callback;
        this.registrar = registrar;
        this.lifecycle = lifecycle;
    }
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Start and stop only enable and disable the callback here, while androidx adds it to the
        // dispatcher on start and cancels it on stop.
        if (event == Lifecycle.Event.ON_START) {
            this.callback.setEnabled(true);
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.callback.setEnabled(false);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            this.lifecycle.removeObserver(this);
            this.callback.remove();
            this.callback.holder.callbacks.remove(this.callback);
        }
    }
}
