/*
 * Re-runs PairingScreensKt.DeviceList when Compose restarts its group. The constructor captures
 * every argument of the original call, and invoke(composer, changed) replays them all with the
 * composer it is handed, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Map;

// Restart of PairingScreensKt.DeviceList.
public final class DeviceListRestart implements Function2 {
    public final InputSettings settings;
    public final ArrayList fpsOptions;
    public final Map resolutions;
    public final boolean probing;
    public final boolean usb;
    public final Function1 onChange;
    public final int changed;

    public DeviceListRestart(InputSettings settings, ArrayList fpsOptions, Map resolutions, boolean probing, boolean usb, Function1 onChange, int changed) {
        this.settings = settings;
        this.fpsOptions = fpsOptions;
        this.resolutions = resolutions;
        this.probing = probing;
        this.usb = usb;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is ignored. Only the flags captured at construction, with bit
        // 0 set, are passed through ChangedFlags.update to DeviceList.
        PairingScreensKt.DeviceList(this.settings, this.fpsOptions, this.resolutions, this.probing, this.usb, this.onChange, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
