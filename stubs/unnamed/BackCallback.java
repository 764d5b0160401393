// Stand-in for androidx.activity bridge from an OnBackPressedCallback to the core back dispatcher.
package unnamed;

public final class BackCallback {
    public final CallbackHolder holder;
    public final CallbackWrapper wrapper;
    public boolean enabled;
    public CallbackDispatcher dispatcher;
    public BackCallback(CallbackHolder holder, CallbackWrapper wrapper) {
        this.holder = holder;
        this.wrapper = wrapper;
    }
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (this.dispatcher != null) {
            this.dispatcher.update();
        }
    }
    // Enabled by the lifecycle (started) and by its callback.
    public final boolean isActive() {
        return this.enabled && this.holder.enabled;
    }
    public final void remove() {
        if (this.dispatcher != null) {
            this.dispatcher.unregister(this);
        }
    }
}
