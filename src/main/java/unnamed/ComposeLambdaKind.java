/*
 * Eleven shared, stateless function objects choose their behaviour by kind. Each takes a Composer
 * and a flags number and either runs or skips its content, and two kinds return values instead of
 * Unit. In the composable kinds, the composer's shouldExecute decides from the flags whether the
 * body runs. On the other branch skipToGroupEnd is called, so the composer still passes over the
 * group.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.WeakHashMap;

public final class ComposeLambdaKind implements Function2 {
    /**
     * Picks the switch branch in invoke; any value other than 0 to 9, including Step10's 10, lands
     * in the default branch.
     */
    public final int kind;
    public static final ComposeLambdaKind Step0 = new ComposeLambdaKind(0);
    public static final ComposeLambdaKind Step1 = new ComposeLambdaKind(1);
    public static final ComposeLambdaKind Step2 = new ComposeLambdaKind(2);
    public static final ComposeLambdaKind Step3 = new ComposeLambdaKind(3);
    public static final ComposeLambdaKind Step4 = new ComposeLambdaKind(4);
    public static final ComposeLambdaKind Step5 = new ComposeLambdaKind(5);
    public static final ComposeLambdaKind Step6 = new ComposeLambdaKind(6);
    public static final ComposeLambdaKind Step7 = new ComposeLambdaKind(7);
    public static final ComposeLambdaKind Step8 = new ComposeLambdaKind(8);
    public static final ComposeLambdaKind Step9 = new ComposeLambdaKind(9);
    public static final ComposeLambdaKind Step10 = new ComposeLambdaKind(10);

    public ComposeLambdaKind(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In the composable branches, shouldExecute gets the lowest bit of the flags and whether
        // the two low bits equal 2; for example flags 2 give (0, false) and flags 3 give (1,
        // true).
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // Kinds 0 and 3 to 7 have no body: they skip when shouldExecute says no and
                // otherwise do nothing.
                if (!composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // Kinds 1 and 2 draw the same content, with all-default arguments and a fixed
                    // flags constant.
                    Composables.INSTANCE.render(null, 0.0f, 0.0f, null, 0L, composer2, 196608);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    Composables.INSTANCE.render(null, 0.0f, 0.0f, null, 0L, composer3, 196608);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer10 = (Composer) obj;
                int iIntValue10 = ((Number) obj2).intValue();
                if (!composer10.shouldExecute(iIntValue10 & 1, (iIntValue10 & 3) != 2)) {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                if (!composer4.shouldExecute(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                if (!composer5.shouldExecute(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) obj;
                int iIntValue6 = ((Number) obj2).intValue();
                if (!composer6.shouldExecute(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer7 = (Composer) obj;
                int iIntValue7 = ((Number) obj2).intValue();
                if (!composer7.shouldExecute(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer8 = (Composer) obj;
                int iIntValue8 = ((Number) obj2).intValue();
                if (composer8.shouldExecute(iIntValue8 & 1, (iIntValue8 & 3) != 2)) {
                    // Kind 8 runs the transition with a fixed argument of 6 in place of the
                    // received flags.
                    Transitions.INSTANCE.animate(6, composer8);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                // The group opened with this key must be closed by endGroup before returning, so
                // reading the insets and building the theme happen inside one balanced group.
                composer9.startReplaceGroup(-511854661);
                Composables composables = Composables.INSTANCE;
                WeakHashMap weakHashMap = Cache.cache;
                WindowInsets insets = CompositionLocals.current(composer9).insets;
                // Unlike the other composable kinds, this branch returns the theme object rather
                // than Unit.
                Theme theme = new Theme(insets, 48);
                composer9.endGroup(false);
                return theme;
            default:
                // Here the second argument is a colour holder: the unspecified colour maps to
                // Boolean.FALSE and any other to its packed ARGB Integer, so the return type
                // differs by case.
                Scope scope = (Scope) obj;
                long value = ((Colors) obj2).value;
                return value == Colors.unspecified ? Boolean.FALSE : Integer.valueOf(ColorConversions.toArgbInt(value));
        }
    }
}
