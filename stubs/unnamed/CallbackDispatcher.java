// Stand-in for androidx.activity core back dispatcher: the last active callback gets Back, else the fallback.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackDispatcher {
    public final Runnable fallback;
    public final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();
    public final OnBackCallbackRegistration[] registrations = new OnBackCallbackRegistration[2];
    public CallbackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }
    public static void register(CallbackDispatcher dispatcher, BackCallback callback) {
        callback.dispatcher = dispatcher;
        dispatcher.callbacks.add(callback);
        dispatcher.update();
    }
    public final void unregister(BackCallback callback) {
        this.callbacks.remove(callback);
        callback.dispatcher = null;
        update();
    }
    public final void setRegistration(OnBackCallbackRegistration registration, int slot) {
        OnBackCallbackRegistration old = this.registrations[slot];
        if (old != null) {
            old.setActive(this, false);
        }
        this.registrations[slot] = registration;
        update();
    }
    public final boolean hasEnabledCallbacks() {
        for (Object c : this.callbacks) {
            if (((BackCallback) c).isActive()) {
                return true;
            }
        }
        return false;
    }
    // The platform input is registered only while a callback would take the event.
    public final void update() {
        boolean active = hasEnabledCallbacks();
        for (OnBackCallbackRegistration r : this.registrations) {
            if (r != null && r.priority == 0) {
                r.setActive(this, active);
            }
        }
    }
    /**
     * No predictive-back gesture state is kept, so the newest active callback always takes the
     * press, while androidx.activity first prefers a callback whose gesture is in progress.
     */
    public final void onBackPressed() {
        for (int i = this.callbacks.size() - 1; i >= 0; i--) {
            BackCallback c = (BackCallback) this.callbacks.get(i);
            if (c.isActive()) {
                c.holder.handleOnBackPressed();
                return;
            }
        }
        if (this.fallback != null) {
            this.fallback.run();
        }
    }
}
