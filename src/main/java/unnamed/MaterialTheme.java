/*
 * Provides the app theme to a composable subtree. Panel works out which parameters changed, builds
 * the text selection colours once per accent colour, and runs content inside six composition
 * locals. PanelWithDefaults reads the motion scheme already in scope from DefaultTextStyle and
 * calls Panel with its change flags shifted into Panel's layout. Both register a restart block
 * holding their arguments.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

public abstract class MaterialTheme {
    /**
     * Despite its name, this local carries the MotionScheme given to Panel; Panel provides it and
     * PanelWithDefaults reads it back.
     */
    public static final ProvidableLocal DefaultTextStyle;

    static {
        CompositionLocalKt.staticCompositionLocalOf(new MaterialLocalDefault(21));
        MaterialLocalDefault defaultFactory = new MaterialLocalDefault(22);
        DefaultTextStyle = new ProvidableLocal(defaultFactory);
    }

    public static final void Panel(AppColors colors, MotionScheme themeValue, MaterialShapes shapes, AppTypography typography, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(904511636);
        int dirty;
        // Each parameter has a 3-bit group in changed (6, 48, 384, 3072, 24576). When a group is
        // 0, the composer is asked and the result is recorded as the higher bit when changed or
        // the lower bit when not.
        if ((changed & 6) == 0) {
            // Example: with changed at 0 and every parameter unchanged, the five checks give 2,
            // 16, 128, 1024 and 8192, so dirty ends as 9362.
            dirty = (composer.changed(colors) ? 4 : 2) | changed;
        } else {
            // A non-zero colors group means the caller already stated that parameter's state, so
            // changed is taken as it is.
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(themeValue) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(shapes) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(typography) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 9363 keeps bit 1 plus every low "unchanged" bit, and 9362 means all five are unchanged.
        // Only then may the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            composer.startDefaults();
            // When changed bit 1 is set and the defaults are valid, skipToGroupEnd() runs before
            // continuing.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The indication and the accent colour are read on every run; only the selection
            // colours are remembered.
            RippleNodeFactory indication = RippleKt.ripple(0.0f, 7);
            long primary = colors.accent;
            // Selection colours are remembered per primary colour. The second colour comes from
            // Colors.withAlpha(0.4f, primary), and both are rebuilt only when primary changes.
            boolean primaryChanged = composer.changed(primary);
            Object remembered = composer.rememberedValue();
            // Empty.sentinel marks a slot with nothing stored yet, so the first run always builds
            // the colours.
            if (primaryChanged || remembered == Empty.sentinel) {
                remembered = new TextSelectionColors(primary, Colors.withAlpha(0.4f, primary));
                composer.updateRememberedValue(remembered);
            }
            // Each entry binds one local for content: colours, motion scheme, ripple indication,
            // shapes, selection colours and typography.
            ProvidedValue[] providers = new ProvidedValue[6];
            TextSelectionColors selectionColors = (TextSelectionColors) remembered;
            providers[0] = Locals.appColors.real.provides(colors);
            providers[1] = DefaultTextStyle.real.provides(themeValue);
            providers[2] = IndicationKt.LocalIndication.real.provides(indication);
            providers[3] = ShapesKt.LocalShapes.real.provides(shapes);
            providers[4] = TextSelectionColorsKt.LocalTextSelectionColors.real.provides(selectionColors);
            providers[5] = Typography.LocalTypography.real.provides(typography);
            // content sees these values only because it runs inside the provider call, wrapped as
            // a composable lambda together with typography.
            CompositionLocalKt.CompositionLocalProvider(providers, ComposableLambdas.composableLambda(-1750539308, new MaterialThemeContent(2, typography, content), composer), composer.real, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // A restart block is attached only when endRestartGroup returns a scope.
        if (scope != null) {
            // The restart scope re-runs Panel with the original changed value, not with dirty.
            scope.block = new MaterialThemeRestart(colors, themeValue, shapes, typography, content, changed, 0);
        }
    }

    /**
     * Uses the same change tracking as Panel, with four groups instead of five, since the motion
     * scheme is not a parameter here.
     */
    public static final void PanelWithDefaults(AppColors colors, MaterialShapes shapes, AppTypography typography, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-449719819);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(shapes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(typography) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 is bit 1 plus the four low bits, and 1170 means all four parameters are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Takes themeValue from DefaultTextStyle in the current composition.
            MotionScheme themeValue = (MotionScheme) composer.consume(DefaultTextStyle);
            // Shifting by 3 moves shapes, typography and content one group up, past Panel's
            // themeValue slot. Example: shapes bits 16/32 become 128/256, inside mask 896, while
            // colors stays in mask 14.
            int shifted = dirty << 3;
            // Likewise, typography moves from mask 896 to 7168 and content from 7168 to 57344,
            // matching Panel's fourth and fifth groups. Bit 1 is dropped, and Panel's themeValue
            // group is left at 0, so Panel asks the composer about themeValue itself.
            Panel(colors, themeValue, shapes, typography, content, composer, (dirty & 14) | (shifted & 896) | (shifted & 7168) | (shifted & 57344));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block stores null for themeValue, since this entry point has no such parameter,
            // together with the original changed.
            scope.block = new MaterialThemeRestart(colors, null, shapes, typography, content, changed, 1);
        }
    }
}
