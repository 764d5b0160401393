package unnamed;

import android.graphics.Point;

import java.util.List;

/**
 * Stage 0 is the outer wrapper: it passes a stage-1 copy of itself into InfoCard as content. Every
 * other stage draws the settings body.
 */
public final class DisplaySettingsContent implements d20 {
    public final int stage;
    public final zr0 decoder;
    public final Point screenSize;
    public final SplitLayout device;
    public final boolean nativeMode;
    public final oi colors;
    public final SettingsStore onResolutionChange;
    public final em0 resolutionState;
    public final List options;

    public DisplaySettingsContent(zr0 decoder, Point screenSize, SplitLayout device, boolean nativeMode, oi colors, SettingsStore onResolutionChange, em0 resolutionState, List options, int stage) {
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
    public final Object h(Object obj, Object obj2) {
        int stage = this.stage;
        xj1 unit = xj1.a;
        boolean fallback = false;
        switch (stage) {
            case 0: {
                w20 composer = (w20) obj;
                int changed = ((Integer) obj2).intValue();
                // When composer.O returns false the body is skipped and composer.R() is called
                // instead. Changed bits 1 and 2 decide whether skipping is allowed.
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    PairingScreensKt.InfoCard(bj1.T(1249356285, new DisplaySettingsContent(this.decoder, this.screenSize, this.device, this.nativeMode, this.colors, this.onResolutionChange, this.resolutionState, this.options, 1), composer), composer, 6);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                zr0 decoder = this.decoder;
                // Decoder field f is used as the height limit and e as the width limit. Both are
                // read as Number.
                Object maxHeight = decoder.f;
                Object maxWidth = decoder.e;
                w20 composer = (w20) obj;
                int changed = ((Integer) obj2).intValue();
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    em0 resolutionState = this.resolutionState;
                    float selected = ((lh) resolutionState.getValue()).a;
                    SplitLayout device = this.device;
                    String str;
                    // The Native explanation is shown only when the selected value is exactly 0
                    // and native mode is on.
                    if (selected == 0.0f && this.nativeMode) {
                        device.getClass();
                        str = "Native splits the screen into " + device.streamCount + " streams with a decoder each, past this device's " + PairingScreensKt.formatDimensions(((Number) maxWidth).intValue(), ((Number) maxHeight).intValue()) + " limit. Experimental.";
                    } else {
                        // When the decoder width is below the screen width, the text explains the
                        // upscaling. The Native remark is added only in native mode; otherwise a
                        // general note is shown.
                        str = ((Number) maxWidth).intValue() < this.screenSize.x ? "This device's decoder tops out at " + PairingScreensKt.formatDimensions(((Number) maxWidth).intValue(), ((Number) maxHeight).intValue()) + "; Max is scaled up to fill the screen" + (this.nativeMode ? ", Native shows every pixel." : ".") : "Lower is lighter on the cable or network and on the battery.";
                    }
                    SettingsStore settings = this.onResolutionChange;
                    // The options row gets the same device, decoder, settings and state, with
                    // stage 2.
                    PairingScreensKt.StepCard("Resolution", str, bj1.T(1257740986, new OptionsContent(this.options, device, decoder, settings, resolutionState, 2), composer), composer, 390);
                    oi colors = this.colors;
                    // i90.d with colors.B runs both before and after the orientation option.
                    i90.d(null, 0.0f, colors.B, composer, 0);
                    lh value = (lh) resolutionState.getValue();
                    boolean settingsChanged = composer.h(settings);
                    Object remembered = composer.L();
                    // The StateUpdater is remembered and rebuilt only when the settings instance
                    // changes or the slot is still empty (gl.a). Without this, each recomposition
                    // would make a new callback.
                    if (settingsChanged || remembered == gl.a) {
                        remembered = new StateUpdater(settings, resolutionState, 1);
                        composer.f0(remembered);
                    }
                    PairingScreensKt.OrientationOption(value, (z10) ((o20) remembered), composer, 0);
                    i90.d(null, 0.0f, colors.B, composer, 0);
                    PairingScreensKt.StepCard("Size on screen, %", "How big text and windows are on this screen. Auto matches this screen's density; you can also change it in the computer's Settings \u203a Displays.", bj1.T(673812131, new SettingsRowContent(settings, resolutionState, 0), composer), composer, 390);
                }
                return unit;
            }
        }
    }
}
