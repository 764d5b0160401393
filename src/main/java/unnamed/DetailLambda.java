/*
 * Three public constructors map their arguments onto the same five generic fields and choose the
 * variant. The meaning of first, second, flag, onFirst and onSecond therefore depends on which
 * constructor built the instance. The card form stores title, subtitle, selected, onClick and
 * colours with variant 1. The text-field form stores host, pin, paired and both handlers with
 * variant 2. The six-argument form stores ActionCard's arguments for a restart, leaving onSecond
 * null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Variant 1 is ActionCard's surface content (a clickable row with the caption and a check when
 * selected); variant 0 restarts ActionCard, variant 2 restarts TextFieldInput.
 */
public final class DetailLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object onFirst;
    public final Object onSecond;
    public final int changed;
    public final int variant;

    public DetailLambda(AppColors colors, Function0 onClick, boolean selected, String subtitle, String title) {
        // Arguments are reordered into the fields: title and subtitle become first and second,
        // colours become onSecond, and flags are 0.
        this(title, subtitle, selected, onClick, colors, 0, 1);
    }

    public DetailLambda(String host, String pin, boolean paired, Function1 onHostChange, Function1 onPinChange, int changed) {
        this(host, pin, paired, onHostChange, onPinChange, changed, 2);
    }

    public DetailLambda(String title, String subtitle, boolean selected, Function0 onClick, int changed, int variant) {
        this(title, subtitle, selected, onClick, null, changed, variant);
    }

    private DetailLambda(Object first, Object second, boolean flag, Object onFirst, Object onSecond, int changed, int variant) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // Restart: the stored flags with bit 0 set; the incoming changed is ignored.
                PairingScreensKt.ActionCard((String) this.first, (String) this.second, this.flag, (Function0) this.onFirst, composer, ChangedFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                PairingScreensKt.TextFieldInput((String) this.first, (String) this.second, this.flag, (Function1) this.onFirst, (Function1) this.onSecond, composer,
                        ChangedFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            default: {
                int flags = ((Integer) changed).intValue();
                // Example: changed 2 lets the runtime skip the row.
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                AppColors colors = (AppColors) this.onSecond;
                // The whole full-width row is the click target, padded 16 and 14.
                Modifier row = Modifiers.padding(ListUtils.clickable(Sizing.fillMaxWidth, true, null, (Function0) this.onFirst, 0), 16.0F, 14.0F);
                ScreenParts.startNode(composer, RowKt.rowMeasurePolicy(ComposeHelpers.arrangementStart, Alignments.centerVertically, composer, 48), row);
                // The caption is weighted 1 and comes before the check in the row.
                PairingScreensKt.CaptionText((String) this.first, (String) this.second, new Weight(1.0F, true), composer, 0);
                // Each branch keeps a replace group under its own key, so toggling selection adds
                // or removes the check without disturbing the caption's slots.
                if (this.flag) {
                    composer.startReplaceGroup(-1925870364);
                    TextStyle markStyle = ((AppTypography) composer.consume(Typography.LocalTypography)).titleMedium;
                    // The check takes the accent colour and the titleMedium style from the current
                    // typography.
                    TextKt.Text("\u2713", null, colors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, markStyle, composer, 6, 0, 131066);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1925739012);
                    composer.endGroup(false);
                }

                // Closes the row opened above.
                composer.endGroup(true);
                return Unit.INSTANCE;
            }
        }
    }
}
