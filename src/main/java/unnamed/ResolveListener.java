/*
 * NsdManager calls back on its own thread, so both callbacks post to discovery.handler and update
 * the shared services map and resolving flag on that handler's thread. Each callback clears
 * resolving and calls resolveNext, so queued services keep resolving after a success or a failure.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.util.ArrayList;

/** Resolves one found service at a time (NsdManager allows no more) into a DeviceOption. */
public final class ResolveListener implements NsdManager.ResolveListener {
    public final NsdServiceDiscovery discovery;

    public ResolveListener(NsdServiceDiscovery discovery) {
        this.discovery = discovery;
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo info) {
        NsdServiceDiscovery discovery = this.discovery;
        discovery.handler.post(() -> {
            discovery.resolving = false;
            // Dropped if discovery has stopped (no listener) or no host was resolved.
            if (discovery.discoveryListener != null && info.getHost() != null) {
                String name = info.getServiceName();
                // Keyed by service name, so a service that is resolved again replaces its old
                // entry.
                discovery.services.put(name, new DeviceOption(name, info.getHost().getHostAddress(), info.getPort()));
                // A fresh copy, so the listener's list does not change under later puts.
                discovery.listener.onServicesChanged(new ArrayList(discovery.services.values()));
            }
            discovery.resolveNext();
        });
    }

    @Override
    public final void onResolveFailed(NsdServiceInfo info, int errorCode) {
        NsdServiceDiscovery discovery = this.discovery;
        discovery.handler.post(() -> {
            discovery.resolving = false;
            discovery.resolveNext();
        });
    }
}
