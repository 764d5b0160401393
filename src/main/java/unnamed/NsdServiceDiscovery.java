/*
 * Tracks network services found through NsdManager and resolves them one at a time. Discovered
 * services wait in pendingServices. resolveNext takes the next one only when no resolve is running
 * and discovery is still active. stopDiscovery stops the platform discovery, drops the queue and
 * tells the listener that the list is now empty.
 */
package unnamed;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;

public final class NsdServiceDiscovery {
    public final ServiceListener listener;
    public final NsdManager nsdManager;
    public final Handler handler;
    public final LinkedHashMap services;
    public final ArrayDeque pendingServices;
    public DiscoveryListener discoveryListener;
    public boolean resolving;

    public NsdServiceDiscovery(Context context, ServiceListener serviceListener) {
        this.listener = serviceListener;
        // Looks up the platform NsdManager by its service name.
        Object systemService = context.getSystemService("servicediscovery");
        this.nsdManager = (NsdManager) systemService;
        // The handler is bound to the main looper.
        this.handler = new Handler(Looper.getMainLooper());
        this.services = new LinkedHashMap();
        this.pendingServices = new ArrayDeque();
    }

    public final void resolveNext() {
        // The resolving flag allows only one resolve at a time; another starts only after the flag
        // is cleared.
        if (!this.resolving) {
            // When discovery has stopped, queued services are not resolved.
            if (this.discoveryListener == null) {
                return;
            }
            ArrayDeque serviceQueue = this.pendingServices;
            // An empty queue yields null and the method returns without resolving.
            NsdServiceInfo nextInfo = serviceQueue.isEmpty() ? null : (NsdServiceInfo) serviceQueue.removeFirst();
            if (nextInfo == null) {
                return;
            }
            this.resolving = true;
            ResolveListener resolveListener = new ResolveListener(this);
            this.nsdManager.resolveService(nextInfo, resolveListener);
        }
    }

    public final void stopDiscovery() {
        DiscoveryListener discoveryListener = this.discoveryListener;
        if (discoveryListener != null) {
            try {
                // Any error from stopping discovery is ignored, so the cleanup below always runs.
                this.nsdManager.stopServiceDiscovery(discoveryListener);
            } catch (Throwable th) {
            }
        }
        this.discoveryListener = null;
        this.pendingServices.clear();
        LinkedHashMap linkedHashMap = this.services;
        // The listener hears about the empty list only if services had been reported before.
        if (!linkedHashMap.isEmpty()) {
            linkedHashMap.clear();
            this.listener.onServicesChanged(CollectionsKt.emptyList());
        }
    }
}
