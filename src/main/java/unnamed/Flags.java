/*
 * Static helpers over the Compose runtime: two names for updateChangedFlags, an updater for node
 * properties, and a MenuSource factory.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class Flags {
    /** updateChangedFlags: the changed flags a restarted group passes on. */
    public static int changed(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * Identical to changed; both pass flags straight to updateChangedFlags.
     */
    public static int normalize(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set: runs setter(node, value) when inserting or when value differs from the remembered one. */
    public static void update(Object setter, Composer composer, Object value) {
        androidx.compose.runtime.Composer c = composer.real;
        // When inserting, the setter always runs. Otherwise it runs only when the remembered value
        // differs by equals, and the new value is remembered first, so the next composition
        // compares against it.
        if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, (Function2) setter);
        }
    }

    /** The text context-menu data for a holder (library fragment AnchorOffsetProvider; declaration only). */
    public static MenuSource menuSourceFor(AnchorHolder holder) {
        return new MenuSource();
    }
}
