// Stand-in for androidx.activity pairing of a back callback with its LifecycleOwner.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class CallbackWrapper {
    public final LifecycleOwner owner;
    public final CallbackHolder callback;
    public CallbackWrapper(LifecycleOwner owner, CallbackHolder callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
