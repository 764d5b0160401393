/*
 * Called with the full list each time computers are found. It always publishes that list first,
 * then fills a null or blank selection with a found address. That address is also saved as the
 * preferred host.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;

/** Puts the computers found on the network into the connect screen, and picks one if none is chosen. */
public final class ServiceFoundHandler implements ServiceListener {
    public final Context context;
    public final SettingsStore settings;
    public final MutableState services;
    public final MutableState selection;
    public final int variant;

    public ServiceFoundHandler(Context context, SettingsStore settings, MutableState services, MutableState selection, int variant) {
        this.context = context;
        this.settings = settings;
        this.services = services;
        this.selection = selection;
        this.variant = variant;
    }

    @Override
    public final void onServicesChanged(List found) {
        this.services.setValue(found);
        Object current = this.selection.getValue();
        // There is nothing to pick from an empty list, and an existing non-blank selection is
        // kept. A selection of only spaces counts as blank.
        if (found.isEmpty() || (current != null && ((String) current).trim().length() > 0)) {
            return;
        }
        // A paired computer comes first, else the first one found.
        DeviceOption pick = (DeviceOption) found.get(0);
        // Every saved host is checked against every found option. The last match in this order
        // overwrites pick; with no match at all, the first found option stays.
        for (Object entry : AppUtils.loadHosts(this.context)) {
            for (Object option : found) {
                if (((SavedHost) entry).hosts.contains(((DeviceOption) option).address)) {
                    pick = (DeviceOption) option;
                }
            }
        }
        this.selection.setValue(pick.address);
        this.settings.selectAddress(pick.address);
    }
}
