/*
 * Connects lifecycle-scoped back callbacks to a lazily created CallbackDispatcher. addCallback
 * wraps a CallbackHolder in a BackCallback, registers it disabled and ties it to the owner's
 * Lifecycle through an observer. It also records closeables that remove that observer again.
 * registerCallbacks installs two OnBackCallbackRegistration objects on the platform dispatcher.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class BackInvokedRegistrar {
    public final Runnable onBackPressed;
    public final Lazy dispatcherLazy;

    public BackInvokedRegistrar(Runnable runnable) {
        this.onBackPressed = runnable;
        // The dispatcher is built only on the first getDispatcher call, so constructing the
        // registrar does no dispatcher work.
        this.dispatcherLazy = LazyKt.lazy(new DispatcherInit(10, this));
    }

    public final CallbackDispatcher getDispatcher() {
        return ((DispatcherHolder) this.dispatcherLazy.getValue()).dispatcher;
    }

    public final void addCallback(LifecycleOwner owner, CallbackHolder callbackHolder) {
        Lifecycle lifecycle = owner.getLifecycle();
        // An owner that is already destroyed gets nothing: no callback, no observer and no
        // closeable.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        CallbackWrapper callbackWrapper = new CallbackWrapper(owner, callbackHolder);
        BackCallback backCallback = new BackCallback(callbackHolder, callbackWrapper);
        callbackHolder.callbacks.add(backCallback);
        // The callback starts disabled and is registered before the lifecycle observer is
        // attached.
        backCallback.setEnabled(false);
        CallbackDispatcher.register(getDispatcher(), backCallback);
        LifecycleObserver lifecycleObserver = new LifecycleObserver(backCallback, this, lifecycle);
        lifecycle.addObserver(lifecycleObserver);
        // Each added observer gets a matching closeable in callbackHolder.closeables, so closing
        // them detaches every observer this method added.
        AutoCloseable autoCloseable = () -> lifecycle.removeObserver(lifecycleObserver);
        callbackHolder.closeables.add(autoCloseable);
    }

    public final void registerCallbacks(OnBackInvokedDispatcher onBackInvokedDispatcher) {
        // Both registrations go to the same platform dispatcher and differ only in the int they
        // carry and the slot they fill, 1 here and 0 below.
        getDispatcher().setRegistration(new OnBackCallbackRegistration(onBackInvokedDispatcher, 0), 1);
        getDispatcher().setRegistration(new OnBackCallbackRegistration(onBackInvokedDispatcher, 1000000), 0);
    }
}
