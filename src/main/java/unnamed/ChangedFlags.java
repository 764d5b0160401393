/*
 * Gives the restart lambdas one place to call Compose's changed-flag update.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangedFlags {
    /** updateChangedFlags: the changed flags a restarted group passes on. */
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
