// Stand-in for Compose UI's materializeModifier, beside a wrapper of Kotlin's Intrinsics.areEqual.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** materializeModifier: the stand-in has no composed modifiers, so the chain is already material (library fragment ComposeLambda). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}
