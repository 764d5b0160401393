/*
 * One snapshot of the screen's state serves two roles. As a two-argument composable it draws a row
 * holding a text column and a button. As a no-argument function it is that button's click handler,
 * so the same instance is passed as the button's action. The click reads the current values of the
 * states it holds. The dimensions, tile count, label and enabled flag stay as they were when the
 * lambda was built.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The connect screen's bottom bar: what will be sent (size, tiles, codec, frame rate) and the
 * Connect button, enabled when ConnectScreen allows. Connect (invoke()) passes where to connect and
 * the settings to onConnect.
 */
public final class ConnectBarLambda implements Function2, Function0 {
    public final boolean pinComplete;
    public final SavedHost pairedDevice;
    public final int width;
    public final int height;
    public final int tileCount;
    public final String displayLabel;
    public final boolean canConnect;
    public final Function2 onConnect;
    public final MutableState usbState;
    public final MutableState hostState;
    public final MutableState settingsState;
    public final MutableState pinState;

    public ConnectBarLambda(boolean pinComplete, SavedHost pairedDevice, int width, int height, int tileCount, String displayLabel, boolean canConnect, Function2 onConnect,
            MutableState usbState, MutableState hostState, MutableState settingsState, MutableState pinState) {
        this.pinComplete = pinComplete;
        this.pairedDevice = pairedDevice;
        this.width = width;
        this.height = height;
        this.tileCount = tileCount;
        this.displayLabel = displayLabel;
        this.canConnect = canConnect;
        this.onConnect = onConnect;
        this.usbState = usbState;
        this.hostState = hostState;
        this.settingsState = settingsState;
        this.pinState = pinState;
    }

    @Override
    public final Object invoke() {
        boolean usb = (Boolean) this.usbState.getValue();
        // A paired computer is reached with its token, so no PIN is sent
        String pin = usb || this.pairedDevice != null ? "" : (String) this.pinState.getValue();
        // In USB mode the host is sent empty. Fingerprint and token are always empty here, and the
        // last argument is 0. The second argument is the current value of settingsState.
        this.onConnect.invoke(new ConnectionSettings(usb, usb ? "" : (String) this.hostState.getValue(), pin, "", "", 0), this.settingsState.getValue());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) changed).intValue();
        // Example: changed 2 gives parametersChanged false, so the runtime may skip; 0 or 3 gives
        // true.
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        AppColors colors = (AppColors) composer.consume(Locals.appColors);
        AppTypography typography = (AppTypography) composer.consume(Typography.LocalTypography);
        InputSettings settings = (InputSettings) this.settingsState.getValue();
        // Opens the outer row node, which the final endGroup(true) closes after the button.
        ScreenParts.startNode(composer, RowKt.rowMeasurePolicy(ComposeHelpers.arrangementStart, Alignments.centerVertically, composer, 48),
                Modifiers.padding(Sizing.fillMaxWidth, 20.0F, 12.0F));
        // Opens the text column inside the row with weight 1; it closes before the button, so the
        // button follows it in the row.
        ScreenParts.startNode(composer, ColumnKt.columnMeasurePolicy(ComposeHelpers.arrangementTop, Alignments.start, composer, 0), new Weight(1.0F, true));
        // Example: tileCount 3 appends " · 3 tiles"; a count of 1 or less appends nothing.
        String size = PairingScreensKt.formatDimensions(this.width, this.height) + (this.tileCount > 1 ? " \u00b7 " + this.tileCount + " tiles" : "");
        TextKt.Text(size, null, colors.primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, Layout.styleOf(typography.titleSmall), composer, 0, 0, 131066);
        // Example: label L, fps 60 and mirror false give "L · 60 fps · Extend".
        String detail = this.displayLabel + " \u00b7 " + settings.fps + " fps \u00b7 " + (settings.mirror ? "Mirror" : "Extend");
        TextKt.Text(detail, null, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodySmall, composer, 0, 0, 131066);
        composer.endGroup(true);
        // Passing this makes invoke() the click action; enabled follows canConnect.
        Widgets.button(this, EmptyModifier.INSTANCE, this.canConnect, ComposableLambdas.composableLambda(-1129146925, new ModeSheetLambda(11, "Connect"), composer),
                composer, 0);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
