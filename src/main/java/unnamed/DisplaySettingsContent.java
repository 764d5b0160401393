/*
 * Builds the display settings section of a composable screen as a two-stage lambda. Stage 0 wraps
 * a stage-1 copy of itself in an InfoCard. Stage 1 emits the resolution StepCard, then the
 * orientation option between two dividers, then the size-on-screen StepCard. Both stages read the
 * composer's changed bits and skip to the group end when the composer says the body need not run.
 * The shared resolutionState holds an InputSettings whose scale picks the resolution hint text.
 * The same state and the onResolutionChange store are handed to the nested option and row lambdas
 * and to a remembered StateUpdater, so all of them work on one state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import android.graphics.Point;

import java.util.List;

/**
 * stage picks which body invoke runs: 0 runs the card wrapper, and every other value runs the
 * settings body.
 */
public final class DisplaySettingsContent implements Function2 {
    public final int stage;
    public final ValuePair decoder;
    public final Point screenSize;
    public final ResolutionInfo device;
    public final boolean nativeMode;
    public final AppColors colors;
    public final SettingsStore onResolutionChange;
    public final MutableState resolutionState;
    /**
     * options only feeds the OptionsContent that fills the resolution card.
     */
    public final List options;

    public DisplaySettingsContent(ValuePair decoder, Point screenSize, ResolutionInfo device, boolean nativeMode, AppColors colors, SettingsStore onResolutionChange, MutableState resolutionState, List options, int stage) {
        this.stage = stage;
        this.decoder = decoder;
        this.screenSize = screenSize;
        this.device = device;
        this.nativeMode = nativeMode;
        this.colors = colors;
        this.onResolutionChange = onResolutionChange;
        this.resolutionState = resolutionState;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int stage = this.stage;
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        switch (stage) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // When shouldExecute returns false the body is skipped and skipToGroupEnd() is called
                // instead. Changed bits 1 and 2 decide whether skipping is allowed.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    // The copy is built with the same fields but stage 1, so the InfoCard's
                    // content takes the default branch below.
                    PairingScreensKt.InfoCard(ComposableLambdas.composableLambda(1249356285, new DisplaySettingsContent(this.decoder, this.screenSize, this.device, this.nativeMode, this.colors, this.onResolutionChange, this.resolutionState, this.options, 1), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ValuePair decoder = this.decoder;
                // The base size: first is the width limit, second the height limit, both
                // read as Number.
                Object maxHeight = decoder.second;
                Object maxWidth = decoder.first;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState resolutionState = this.resolutionState;
                    // A scale of 0.0f picks the native-mode text only when nativeMode is also on;
                    // any other combination falls through to the decoder-limit or plain hint.
                    float selected = ((InputSettings) resolutionState.getValue()).scale;
                    ResolutionInfo device = this.device;
                    String str;
                    if (selected == 0.0f && this.nativeMode) {
                        device.getClass();
                        str = "Native splits the screen into " + device.tiles + " streams with a decoder each, past this device's " + PairingScreensKt.formatDimensions(((Number) maxWidth).intValue(), ((Number) maxHeight).intValue()) + " limit. Experimental.";
                    } else {
                        // The width limit is compared with the screen width in pixels. For
                        // example, a limit of 1920 on a 2560-wide screen gives the decoder
                        // message, with the Native sentence added when nativeMode is on, while a
                        // limit of 2560 or more gives the battery hint.
                        str = ((Number) maxWidth).intValue() < this.screenSize.x ? "This device's decoder tops out at " + PairingScreensKt.formatDimensions(((Number) maxWidth).intValue(), ((Number) maxHeight).intValue()) + "; Max is scaled up to fill the screen" + (this.nativeMode ? ", Native shows every pixel." : ".") : "Lower is lighter on the cable or network and on the battery.";
                    }
                    SettingsStore settings = this.onResolutionChange;
                    PairingScreensKt.StepCard("Resolution", str, ComposableLambdas.composableLambda(1257740986, new OptionsContent(this.options, device, decoder, settings, resolutionState, 2), composer), composer, 390);
                    AppColors colors = this.colors;
                    // HorizontalDivider with colors.outline runs both before and after the orientation option.
                    DividerKt.HorizontalDivider(null, 0.0f, colors.outline, composer, 0);
                    // The state is read again here so that OrientationOption gets the current
                    // InputSettings.
                    InputSettings value = (InputSettings) resolutionState.getValue();
                    boolean settingsChanged = composer.changedInstance(settings);
                    Object remembered = composer.rememberedValue();
                    // The StateUpdater is kept in the composer's slot and rebuilt only when
                    // settings is a different instance or nothing has been remembered yet, so
                    // OrientationOption gets the same callback across recompositions.
                    if (settingsChanged || remembered == Empty.sentinel) {
                        remembered = new StateUpdater(settings, resolutionState, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    PairingScreensKt.OrientationOption(value, (Function1) remembered, composer, 0);
                    DividerKt.HorizontalDivider(null, 0.0f, colors.outline, composer, 0);
                    PairingScreensKt.StepCard("Size on screen, %", "How big text and windows are on this screen. Auto matches this screen's density; you can also change it in the computer's Settings \u203a Displays.", ComposableLambdas.composableLambda(673812131, new SettingsRowContent(settings, resolutionState, 0), composer), composer, 390);
                }
                return unit;
            }
        }
    }
}
