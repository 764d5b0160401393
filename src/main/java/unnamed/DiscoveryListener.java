/*
 * Receives NsdManager discovery callbacks and re-posts each one onto the handler of its
 * NsdServiceDiscovery, so pendingServices, services and discoveryListener are changed only on that
 * handler's thread. Each posted step first checks that this listener is still the discovery's
 * current one. Late callbacks from a stopped or replaced discovery are therefore dropped.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.util.ArrayList;

/** NSD discovery callbacks, moved to the main thread. */
public final class DiscoveryListener implements NsdManager.DiscoveryListener {
    public final NsdServiceDiscovery discovery;

    public DiscoveryListener(NsdServiceDiscovery discovery) {
        this.discovery = discovery;
    }

    @Override
    public final void onServiceFound(NsdServiceInfo info) {
        NsdServiceDiscovery discovery = this.discovery;
        discovery.handler.post(() -> {
            if (discovery.discoveryListener == this) {
                // Found services are queued, and resolveNext takes over from there.
                discovery.pendingServices.addLast(info);
                discovery.resolveNext();
            }
        });
    }

    @Override
    public final void onServiceLost(NsdServiceInfo info) {
        NsdServiceDiscovery discovery = this.discovery;
        discovery.handler.post(() -> {
            // The listener is told only when a known service name was actually removed, and it
            // gets a copy of the remaining values.
            if (discovery.discoveryListener == this && discovery.services.remove(info.getServiceName()) != null) {
                discovery.listener.onServicesChanged(new ArrayList(discovery.services.values()));
            }
        });
    }

    @Override
    public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
        this.discovery.handler.post(() -> {
            if (this.discovery.discoveryListener == this) {
                // Clearing the field lets the next ON_START in Disposer try again, since Disposer
                // starts discovery only when discoveryListener is null.
                this.discovery.discoveryListener = null;
            }
        });
    }

    @Override
    public final void onDiscoveryStarted(String serviceType) {
    }

    @Override
    public final void onDiscoveryStopped(String serviceType) {
    }

    @Override
    public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
    }
}
