/*
 * Shared Compose helpers: equality delegated to Kotlin's intrinsic, two zero-spacing arrangements
 * (both SpacedArrangement(0, null)), and a materializer that returns the modifier chain unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Compose helpers (Arrangement and materializeModifier are added by the ui helper). */
public final class ComposeHelpers {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    // Arrangement.Top and Arrangement.Start (ui).
    public static final VerticalArrangement arrangementTop = new SpacedArrangement(0.0F, null);
    public static final SpacedArrangement arrangementStart = new SpacedArrangement(0.0F, null);

    // No composed modifiers here: the chain is used as it is (ui).
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }
}
