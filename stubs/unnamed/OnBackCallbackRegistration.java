// Stand-in for androidx.activity OnBackInvokedCallback input at one priority (API 33+).
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class OnBackCallbackRegistration {
    public final OnBackInvokedDispatcher target;
    public final int priority;
    public Object callback;
    public OnBackCallbackRegistration(OnBackInvokedDispatcher target, int priority) {
        this.target = target;
        this.priority = priority;
    }
    public final void setActive(CallbackDispatcher dispatcher, boolean active) {
        if (Build.VERSION.SDK_INT < 33 || this.target == null || active == (this.callback != null)) {
            return;
        }
        if (active) {
            OnBackInvokedCallback cb = dispatcher::onBackPressed;
            this.callback = cb;
            this.target.registerOnBackInvokedCallback(this.priority, cb);
        } else {
            this.target.unregisterOnBackInvokedCallback((OnBackInvokedCallback) this.callback);
            this.callback = null;
        }
    }
}
