/*
 * Packs a composable call's arguments into one Function2 so Compose can run that call again later,
 * and the variant field picks which call invoke makes. Variants 0 and 4 just re-enter
 * PairingScreensKt functions with the stored arguments. The default branch draws the top bar
 * itself, using AppColors and two MutableStates that its actions act on.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 restarts CaptionText, variant 4 DiscoveredDevices; variant 3 is the connect screen's
 * top bar: the title with the settings and help actions.
 */
public final class ActionLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int variant;

    /**
     * Title, subtitle and modifier land in first, second and third, with variant 0.
     */
    public ActionLambda(String title, String subtitle, Modifier modifier, int changed) {
        this(title, subtitle, modifier, changed, 0);
    }

    /**
     * The help sheet's state goes to second and the settings state to third, and the top bar
     * depends on that order.
     */
    public ActionLambda(AppColors colors, MutableState sheetVisible, MutableState settingsVisible, int variant) {
        this(colors, sheetVisible, settingsVisible, 0, variant);
    }

    public ActionLambda(Object first, Object second, Object third, int changed, int variant) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // Or-ing 1 into the stored flags marks the restart as forced before
                // ChangedFlags.update passes them on.
                PairingScreensKt.CaptionText((String) this.first, (String) this.second, (Modifier) this.third, composer, ChangedFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                PairingScreensKt.DiscoveredDevices((List) this.first, (String) this.second, (Function1) this.third, composer, ChangedFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            default: {
                // Unlike the restart variants, the top bar reads the flags passed by its caller.
                // It skips drawing only when composer.shouldExecute says so, and (flags & 3) != 2
                // is false just when the two low bits are 0b10.
                int flags = ((Integer) changed).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                AppColors colors = (AppColors) this.first;
                EmptyModifier base = EmptyModifier.INSTANCE;
                ScreenParts.startNode(composer, RowKt.rowMeasurePolicy(ComposeHelpers.arrangementStart, Alignments.centerVertically, composer, 48),
                        Modifiers.padding(Sizing.fillMaxWidth, 20.0F, 12.0F));
                AppTypography typography = (AppTypography) composer.consume(Typography.LocalTypography);
                // Weight(1, true) gives the title all of the row's spare width, which pushes both
                // actions to the end.
                TextKt.Text("Farpane", new Weight(1.0F, true), colors.primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.titleLarge, composer, 6, 0, 131064);
                // Each action is a padded clickable text whose StateSetterLambda (variant 1) acts
                // on its own state: third for Settings, second for help.
                Modifier settingsAction = Modifiers.padding(ListUtils.clickable(base, true, null, new StateSetterLambda((MutableState) this.third, 1), 0), 12.0F, 8.0F);
                TextKt.Text("Settings", settingsAction, colors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.labelLarge, composer, 6, 0, 131064);
                Modifier helpAction = Modifiers.padding(ListUtils.clickable(base, true, null, new StateSetterLambda((MutableState) this.second, 1), 0), 12.0F, 8.0F);
                TextKt.Text("How to connect", helpAction, colors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.labelLarge, composer, 6, 0, 131064);
                // Ends the row started by ScreenParts.startNode, so every drawing path must reach
                // it.
                composer.endGroup(true);
                return Unit.INSTANCE;
            }
        }
    }
}
