// Stand-in for androidx.activity OnBackPressedCallback (subclass it; pass it to BackInvokedRegistrar.addCallback).
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CallbackHolder {
    public final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList closeables = new CopyOnWriteArrayList();
    public boolean enabled;
    public CallbackHolder(boolean enabled) {
        this.enabled = enabled;
    }
    /**
     * Only the press itself is modelled; androidx.activity's callback also has
     * handleOnBackStarted, handleOnBackProgressed and handleOnBackCancelled hooks.
     */
    public abstract void handleOnBackPressed();
    public final boolean isEnabled() {
        return this.enabled;
    }
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        for (Object c : this.callbacks) {
            ((BackCallback) c).setEnabled(((BackCallback) c).enabled);
        }
    }
    // Stops observing the lifecycle and leaves every dispatcher it was added to.
    public final void remove() {
        for (Object c : this.closeables) {
            try {
                ((AutoCloseable) c).close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        this.closeables.clear();
        for (Object c : this.callbacks) {
            ((BackCallback) c).remove();
        }
        this.callbacks.clear();
    }
}
