/*
 * A recompose-restart callback for the display, stream and input settings panel. It holds every
 * argument of the earlier StreamSettingsPanel call: the settings and their change callback, the
 * frame-rate options, the resolution map, the probing and USB flags, the option toggle and its
 * callback, the scale content, both summary texts and the back action. It replays them in the same
 * order when the composer calls it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Map;

// Restart of PairingScreensKt.StreamSettingsPanel.
public final class StreamRestart implements Function2 {
    public final InputSettings settings;
    public final Function1 onChange;
    public final ArrayList fpsOptions;
    public final Map resolutions;
    public final boolean probing;
    public final boolean usb;
    public final boolean optionEnabled;
    public final Function1 onOptionChange;
    public final ComposableLambda scaleContent;
    public final String resolutionText;
    public final String streamText;
    public final Function0 onBack;
    public final int changed;

    public StreamRestart(InputSettings settings, Function1 onChange, ArrayList fpsOptions, Map resolutions, boolean probing, boolean usb, boolean optionEnabled,
            Function1 onOptionChange, ComposableLambda scaleContent, String resolutionText, String streamText, Function0 onBack, int changed) {
        this.settings = settings;
        this.onChange = onChange;
        this.fpsOptions = fpsOptions;
        this.resolutions = resolutions;
        this.probing = probing;
        this.usb = usb;
        this.optionEnabled = optionEnabled;
        this.onOptionChange = onOptionChange;
        this.scaleContent = scaleContent;
        this.resolutionText = resolutionText;
        this.streamText = streamText;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The argument order must match StreamSettingsPanel's parameters exactly. The captured
        // flags are reused with the low bit set, and the composer's own changed value is ignored.
        PairingScreensKt.StreamSettingsPanel(this.settings, this.onChange, this.fpsOptions, this.resolutions, this.probing, this.usb, this.optionEnabled, this.onOptionChange,
                this.scaleContent, this.resolutionText, this.streamText, this.onBack, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
