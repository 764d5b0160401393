/*
 * Ends network discovery when its DisposableEffect leaves. It removes the Disposer lifecycle
 * observer first, so a later ON_START can no longer restart discovery, and then stops the
 * discovery that is running.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;

public final class DiscoveryDisposable implements DisposableEffectResult {
    public final Lifecycle registry;
    public final Disposer disposer;
    public final NsdServiceDiscovery discovery;
    public final int kind;

    public DiscoveryDisposable(Lifecycle registry, Disposer disposer, NsdServiceDiscovery discovery, int kind) {
        this.registry = registry;
        this.disposer = disposer;
        this.discovery = discovery;
        this.kind = kind;
    }

    // Kind 1: leaving the screen ends discovery.
    @Override
    public final void dispose() {
        this.registry.removeObserver(this.disposer);
        this.discovery.stopDiscovery();
    }
}
