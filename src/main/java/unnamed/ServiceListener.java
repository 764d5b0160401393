/*
 * ResolveListener passes the whole current list on each call, not only a new entry.
 */
package unnamed;

import java.util.List;

/** Receives the list of computers found on the network (DeviceOption). */
public interface ServiceListener {
    void onServicesChanged(List services);
}
