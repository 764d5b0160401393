/*
 * Draws the settings panel's card bodies from one InputSettings snapshot, with the variant
 * choosing the card. Variants 0 and 1 emit a run of StepCard and ToggleRow items separated by
 * dividers. Each item's control is a PreferenceItemLambda or IndexCallback carrying its own index,
 * the settings and onChange, so changes flow out through onChange rather than being stored here.
 * Variant 0 nests a variant 2 instance as its frame-rate control. flag means the USB mode in
 * variant 0 and stylus presence in variant 1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 is the Stream card (frame rate, codec, bitrate, battery saver, stats), variant 1 the
 * Input card (touch, pen when a stylus is present, input path, clipboard, audio, reconnect), and
 * variant 2 the frame-rate choices.
 */
public final class DeviceListLambda implements Function2 {
    public final Map resolutions;
    public final boolean probing;
    public final AppColors colors;
    public final boolean flag;
    public final InputSettings settings;
    public final Function1 onChange;
    public final ArrayList fpsOptions;
    public final int variant;

    /**
     * Card 0: flag is the USB mode, and fpsOptions is handed down to the frame-rate choices.
     */
    public DeviceListLambda(Map resolutions, boolean probing, AppColors colors, boolean usb, InputSettings settings, Function1 onChange, ArrayList fpsOptions) {
        this(resolutions, probing, colors, usb, settings, onChange, fpsOptions, 0);
    }

    /**
     * Card 1: flag is stylus presence; resolutions and fpsOptions stay null because this card
     * reads neither.
     */
    public DeviceListLambda(InputSettings settings, boolean stylusPresent, AppColors colors, Function1 onChange) {
        this(null, false, colors, stylusPresent, settings, onChange, null, 1);
    }

    public DeviceListLambda(Map resolutions, boolean probing, AppColors colors, boolean flag, InputSettings settings, Function1 onChange, ArrayList fpsOptions, int variant) {
        this.resolutions = resolutions;
        this.probing = probing;
        this.colors = colors;
        this.flag = flag;
        this.settings = settings;
        this.onChange = onChange;
        this.fpsOptions = fpsOptions;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) changed).intValue();
        // Example: changed 2 gives parametersChanged false and allows a skip; all three variants
        // share this check.
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        InputSettings settings = this.settings;
        Function1 onChange = this.onChange;
        // Read once and used for every divider in the card.
        long divider = this.colors.outline;
        switch (this.variant) {
            case 0: {
                // The control is a variant 2 copy with the same settings, onChange and fpsOptions;
                // resolutions is null because that branch never reads it.
                PairingScreensKt.StepCard("Frame rate", "Higher is smoother; lower saves battery on both devices.", ComposableLambdas.composableLambda(-1712093307,
                        new DeviceListLambda(null, false, this.colors, false, settings, onChange, this.fpsOptions, 2), composer), composer, 390);
                DividerKt.HorizontalDivider(null, 0.0F, divider, composer, 0);
                String codecText;
                // Variant 0 always reads resolutions, so it must be set here.
                ResolutionInfo auto = (ResolutionInfo) this.resolutions.get("auto");
                // Probing takes precedence. After it, the H.265 text appears only when the "auto"
                // entry exists and its first entry is labelled "H.265". Example: no "auto" key
                // gives the H.264 text.
                if (this.probing) {
                    codecText = "Checking this device's decoders\u2026";
                } else if (auto != null && ((DisplayEntry) auto.entries.get(0)).label.equals("H.265")) {
                    codecText = "H.265 looks better at the same bitrate. Auto picks it when both devices can.";
                } else {
                    codecText = "This device has no H.265 decoder, so Auto uses H.264.";
                }

                PairingScreensKt.StepCard("Codec", codecText, ComposableLambdas.composableLambda(-1583010378, new PreferenceItemLambda(4, settings, onChange), composer),
                        composer, 390);
                DividerKt.HorizontalDivider(null, 0.0F, divider, composer, 0);
                // With flag (USB) set the text mentions the cable; otherwise it mentions the
                // network.
                String bitrateText = this.flag ? "Auto uses what the cable can carry." : "Auto adapts to the network. Lower it if the picture stutters.";
                PairingScreensKt.StepCard("Bitrate, Mbps", bitrateText, ComposableLambdas.composableLambda(-1454003145, new PreferenceItemLambda(5, settings, onChange), composer),
                        composer, 390);
                DividerKt.HorizontalDivider(null, 0.0F, divider, composer, 0);
                // Battery saver uses index 2 and stats uses index 1; both toggles show the current
                // booleans from settings.
                PairingScreensKt.ToggleRow("Battery saver", "Caps the frame rate at 30 while on battery.", settings.batterySaver, new IndexCallback(2, settings, onChange),
                        composer, 0);
                DividerKt.HorizontalDivider(null, 0.0F, divider, composer, 0);
                PairingScreensKt.ToggleRow("Stats", "Shows latency, frames and data over the picture.", settings.stats, new IndexCallback(1, settings, onChange), composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                String touchText = settings.touchMode.equals("trackpad") ? "Drag to move the pointer, tap to click, like a laptop's trackpad."
                        : "Touch where you want to click, as on a touch screen.";
                PairingScreensKt.StepCard("Touch", touchText, ComposableLambdas.composableLambda(-1188235463, new PreferenceItemLambda(6, settings, onChange), composer),
                        composer, 390);
                DividerKt.HorizontalDivider(null, 0.0F, divider, composer, 0);
                // The Pen card and its divider appear only when flag is set. Both branches keep a
                // replace group under its own key, so the items after them keep a stable group
                // structure.
                if (this.flag) {
                    composer.startReplaceGroup(-1059228232);
                    String penText = settings.penMode.equals("pointer") ? "The pen moves and clicks like a mouse."
                            : "Pressure and tilt reach drawing apps, like a graphics tablet.";
                    PairingScreensKt.StepCard("Pen", penText, ComposableLambdas.composableLambda(-930221001, new PreferenceItemLambda(7, settings, onChange), composer),
                            composer, 390);
                    DividerKt.HorizontalDivider(null, 0.0F, divider, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1059110004);
                    composer.endGroup(false);
                }

                // Any inputMode other than "virtual" gets the remote desktop text.
                String inputText = settings.inputMode.equals("virtual") ? "Creates a virtual touch screen, pen and keyboard on the computer."
                        : "Sends input through GNOME's remote desktop service.";
                PairingScreensKt.StepCard("Send input as", inputText, ComposableLambdas.composableLambda(-801213770, new PreferenceItemLambda(8, settings, onChange), composer),
                        composer, 390);
                DividerKt.HorizontalDivider(null, 0.0F, divider, composer, 0);
                // Clipboard, audio and reconnect use indices 4, 5 and 3.
                PairingScreensKt.ToggleRow("Clipboard", "Copy on one device, paste on the other.", settings.clipboard, new IndexCallback(4, settings, onChange), composer, 0);
                DividerKt.HorizontalDivider(null, 0.0F, divider, composer, 0);
                PairingScreensKt.ToggleRow("Audio", "Plays the computer's sound on this device.", settings.audio, new IndexCallback(5, settings, onChange), composer, 0);
                DividerKt.HorizontalDivider(null, 0.0F, divider, composer, 0);
                // No divider follows the last item.
                PairingScreensKt.ToggleRow("Reconnect", "Connects again by itself when the link drops.", settings.recover, new IndexCallback(3, settings, onChange), composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                // Labels are the options' string forms in the same order, so a label's index
                // equals its option's index.
                ArrayList labels = new ArrayList(this.fpsOptions.size());
                for (Object fps : this.fpsOptions) {
                    labels.add(String.valueOf(fps));
                }

                // indexOf compares with equals, so settings.fps must match an element in both type
                // and value. Example: options 30, 60, 90 with fps 60 give 1; fps 120 gives -1,
                // which is shown as the first option.
                int selected = this.fpsOptions.indexOf(settings.fps);
                // The callback is built with onChange, the settings and the same options list.
                PairingScreensKt.ResolutionChoices(labels, selected < 0 ? 0 : selected, new ListSelectionCallback(onChange, settings, this.fpsOptions, 4), composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
