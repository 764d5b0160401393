/*
 * Lifecycle observer that starts NSD discovery for SERVICE_TYPE on ON_START and stops it on
 * ON_STOP. It installs a new DiscoveryListener in the shared NsdServiceDiscovery before calling
 * discoverServices, so that listener's callbacks recognise themselves as the current ones.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Runs network discovery while the screen is started. */
public final class Disposer implements LifecycleEventObserver {
    // The computer's service type (mDNS).
    public static final String SERVICE_TYPE = "_farpane._tcp";
    public final int kind;
    public final NsdServiceDiscovery discovery;

    public Disposer(int kind, NsdServiceDiscovery discovery) {
        this.kind = kind;
        this.discovery = discovery;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        NsdServiceDiscovery discovery = this.discovery;
        // A non-null listener means discovery is already running or starting, so a repeated
        // ON_START does not register a second time.
        if (event == Lifecycle.Event.ON_START && discovery.discoveryListener == null) {
            DiscoveryListener listener = new DiscoveryListener(discovery);
            discovery.discoveryListener = listener;
            try {
                // Protocol 1 is NsdManager.PROTOCOL_DNS_SD.
                discovery.nsdManager.discoverServices(SERVICE_TYPE, 1, listener);
            } catch (RuntimeException e) {
                // If discoverServices throws, the listener is cleared so the next ON_START
                // retries.
                discovery.discoveryListener = null;
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            discovery.stopDiscovery();
        }
    }
}
