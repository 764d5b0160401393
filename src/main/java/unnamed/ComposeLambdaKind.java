package unnamed;

import java.util.WeakHashMap;

public final class ComposeLambdaKind implements BinaryFunction {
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
        switch (this.kind) {
            case 0:
                w20 composer = (w20) obj;
                int iIntValue = ((Number) obj2).intValue();
                if (!composer.O(iIntValue & 1, (iIntValue & 3) != 2)) {
                    composer.R();
                }
                return xj1.a;
            case 1:
                w20 composer2 = (w20) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if (composer2.O(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    Composables.INSTANCE.render(null, 0.0f, 0.0f, null, 0L, composer2, 196608);
                } else {
                    composer2.R();
                }
                return xj1.a;
            case 2:
                w20 composer3 = (w20) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if (composer3.O(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    Composables.INSTANCE.render(null, 0.0f, 0.0f, null, 0L, composer3, 196608);
                } else {
                    composer3.R();
                }
                return xj1.a;
            case 3:
                w20 composer10 = (w20) obj;
                int iIntValue10 = ((Number) obj2).intValue();
                if (!composer10.O(iIntValue10 & 1, (iIntValue10 & 3) != 2)) {
                    composer10.R();
                }
                return xj1.a;
            case 4:
                w20 composer4 = (w20) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                if (!composer4.O(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    composer4.R();
                }
                return xj1.a;
            case 5:
                w20 composer5 = (w20) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                if (!composer5.O(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                    composer5.R();
                }
                return xj1.a;
            case 6:
                w20 composer6 = (w20) obj;
                int iIntValue6 = ((Number) obj2).intValue();
                if (!composer6.O(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    composer6.R();
                }
                return xj1.a;
            case 7:
                w20 composer7 = (w20) obj;
                int iIntValue7 = ((Number) obj2).intValue();
                if (!composer7.O(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    composer7.R();
                }
                return xj1.a;
            case 8:
                w20 composer8 = (w20) obj;
                int iIntValue8 = ((Number) obj2).intValue();
                if (composer8.O(iIntValue8 & 1, (iIntValue8 & 3) != 2)) {
                    Transitions.INSTANCE.animate(6, composer8);
                } else {
                    composer8.R();
                }
                return xj1.a;
            case 9:
                w20 composer9 = (w20) obj;
                ((Number) obj2).intValue();
                composer9.W(-511854661);
                Composables composables = Composables.INSTANCE;
                WeakHashMap weakHashMap = Cache.cache;
                Configuration2 configuration = CompositionLocals.current(composer9).configuration;
                Theme theme = new Theme(configuration, 48);
                composer9.p(false);
                return theme;
            default:
                Scope scope = (Scope) obj;
                long value = ((Colors) obj2).value;
                return value == 16L ? (Object) Boolean.FALSE : Integer.valueOf(ColorConversions.toArgbInt(value));
        }
    }
}
