/*
 * Renders one of the composable slots of the pairing screens. The two-argument call serves the
 * text variants and the three-argument call serves the help sheet, and the type of value depends
 * on which one is used.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Variant 3 is the help sheet's content (the how-to-connect steps for the chosen mode); variant 10
 * is a text slot (the labels and placeholders of ScreenParts), value holding its text; 11 a button's label.
 */
public final class ModeSheetLambda implements Function3, Function2 {
    public final int variant;
    public final Object value;

    public ModeSheetLambda(int variant, Object value) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) changed).intValue();
        // Here value must be a MutableState holding a Boolean, and its current value is what
        // HowToConnectSteps receives.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            PairingScreensKt.HowToConnectSteps((Boolean) ((MutableState) this.value).getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) changed).intValue();
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            AppColors colors = (AppColors) composer.consume(Locals.appColors);
            // Variant 11 draws in the surface colour; every other variant draws in secondaryText.
            long color = this.variant == 11 ? colors.surface : colors.secondaryText;
            TextStyle style = ((AppTypography) composer.consume(Typography.LocalTypography)).bodyLarge;
            // Here value must be a String; the colours and the bodyLarge style come from the
            // composition locals that MaterialTheme.Panel provides.
            TextKt.Text((String) this.value, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
