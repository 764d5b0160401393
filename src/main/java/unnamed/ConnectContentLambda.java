/*
 * One class serves as two callbacks, chosen by which invoke is called rather than by variant. The
 * three-argument form draws the connect screen's scrolling column from the current values of the
 * shared states. For the Wi-Fi branch it builds a variant 1 copy of itself as the PIN field's
 * change handler. That handler writes the filtered digits to pinState, which the next composition
 * reads. Mode, host and Extend/Mirror changes go through PreferenceUpdater instances bound to the
 * store and the matching state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Variant 0 is the body of the connect screen: the status, the USB / Wi-Fi choice, on Wi-Fi the
 * address and PIN fields and the computers found on the network, Extend or Mirror, and the row that
 * opens the settings panel. Variant 1 is the PIN field's onValueChange (digits only, at most six).
 */
public final class ConnectContentLambda implements Function3, Function1 {
    public final Style style;
    public final int width;
    public final int height;
    public final int tileCount;
    public final boolean wide;
    public final MutableState usbState;
    public final SettingsStore store;
    public final SavedHost pairedDevice;
    public final MutableState hostState;
    public final MutableState pinState;
    public final MutableState foundState;
    public final MutableState settingsState;
    public final AppColors colors;
    public final MutableState settingsVisible;
    public final int variant;

    public ConnectContentLambda(Style style, int width, int height, int tileCount, boolean wide, MutableState usbState, SettingsStore store, SavedHost pairedDevice,
            MutableState hostState, MutableState pinState, MutableState foundState, MutableState settingsState, AppColors colors, MutableState settingsVisible, int variant) {
        this.style = style;
        this.width = width;
        this.height = height;
        this.tileCount = tileCount;
        this.wide = wide;
        this.usbState = usbState;
        this.store = store;
        this.pairedDevice = pairedDevice;
        this.hostState = hostState;
        this.pinState = pinState;
        this.foundState = foundState;
        this.settingsState = settingsState;
        this.colors = colors;
        this.settingsVisible = settingsVisible;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object text) {
        StringBuilder digits = new StringBuilder();
        String typed = (String) text;
        // Scanning stops once six digits are kept, so text past them is never read. Example:
        // "12a3-4567 8" keeps 1, 2, 3, 4, 5, 6 and yields "123456"; only ASCII 0–9 pass.
        for (int i = 0; i < typed.length() && digits.length() < 6; i++) {
            char c = typed.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }

        // Written even when nothing changed; typing a letter after "12" stores "12" again.
        this.pinState.setValue(digits.toString());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object padding, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) changed).intValue();
        // Example: changed 16 gives parametersChanged false and allows a skip; 0 or 17 gives true.
        if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // The states are read during composition, so a change to any of them recomposes this body.
        boolean usb = (Boolean) this.usbState.getValue();
        String host = (String) this.hostState.getValue();
        InputSettings settings = (InputSettings) this.settingsState.getValue();
        EmptyModifier base = EmptyModifier.INSTANCE;
        // Scrolls vertically, with padding 48 on wide layouts (otherwise 20) and 16.
        Modifier column = Modifiers.padding(Modifiers.verticalScroll(Sizing.fillMaxWidth), this.wide ? 48.0F : 20.0F, 16.0F);
        ScreenParts.startNode(composer, ColumnKt.columnMeasurePolicy(ComposeHelpers.arrangementTop, Alignments.start, composer, 0), column);
        PairingScreensKt.ConnectionStatusIcon(this.style, usb, this.width, this.height, this.tileCount, this.wide, 0.0F, composer, 0);
        LayoutPrimitives.spacer(composer, Sizing.height(base, 24.0F));
        PairingScreensKt.ConnectionModeHint(usb, new PreferenceUpdater(this.store, this.usbState, 1), composer, 0);
        // Each branch opens and closes a replace group under its own key, so switching between USB
        // and Wi-Fi swaps the whole group instead of matching old slots.
        if (!usb) {
            composer.startReplaceGroup(-1478300934);
            LayoutPrimitives.spacer(composer, Sizing.height(base, 16.0F));
            // Same captures with variant 1; only its one-argument invoke is used, as the PIN
            // change handler.
            ConnectContentLambda onPinChange = new ConnectContentLambda(this.style, this.width, this.height, this.tileCount, this.wide, this.usbState, this.store,
                    this.pairedDevice, this.hostState, this.pinState, this.foundState, this.settingsState, this.colors, this.settingsVisible, 1);
            // The third argument tells the fields whether a paired computer is known; host edits
            // go through updater index 2.
            PairingScreensKt.TextFieldInput(host, (String) this.pinState.getValue(), this.pairedDevice != null, new PreferenceUpdater(this.store, this.hostState, 2),
                    onPinChange, composer, 0);
            LayoutPrimitives.spacer(composer, Sizing.height(base, 16.0F));
            // Picking a found computer writes the host through updater index 3.
            PairingScreensKt.DiscoveredDevices((List) this.foundState.getValue(), host, new PreferenceUpdater(this.store, this.hostState, 3), composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1477551237);
            composer.endGroup(false);
        }

        LayoutPrimitives.spacer(composer, Sizing.height(base, 24.0F));
        PairingScreensKt.SectionLabel("Use this screen to", null, composer, 6, 2);
        // Index 1 selects Mirror and 0 selects Extend, matching the list order.
        PairingScreensKt.ResolutionChoices(ListUtils.listOf(new String[]{"Extend", "Mirror"}), settings.mirror ? 1 : 0, new PreferenceUpdater(this.store, this.settingsState, 6),
                composer, 0);
        LayoutPrimitives.spacer(composer, Sizing.height(base, 16.0F));
        // Example: codec "hevc" shows "H.265", "h264" shows "H.264", and any other value shows
        // "Auto codec".
        String codec = settings.codec.equals("hevc") ? "H.265" : settings.codec.equals("h264") ? "H.264" : "Auto codec";
        String summary = PairingScreensKt.formatDimensions(this.width, this.height) + " \u00b7 " + settings.fps + " fps \u00b7 " + codec;
        // The card's content gets the summary text and a StateSetterLambda on settingsVisible as
        // its action.
        PairingScreensKt.InfoCard(ComposableLambdas.composableLambda(-1338640250, new NavigationLambda(0, 10, summary, new StateSetterLambda(this.settingsVisible, 1)),
                composer), composer, 6);
        // Closes the column node opened at the top.
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
