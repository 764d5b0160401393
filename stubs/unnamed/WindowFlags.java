// Stand-in for androidx.core's WindowCompat Api30Impl/Api35Impl.setDecorFitsSystemWindows(window, false).
package unnamed;

import android.view.Window;

public final class WindowFlags {
    /**
     * Fixes false, where WindowCompat passes the caller's value through.
     */
    public static void hideSystemBarsApi35(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void hideSystemBarsApi30(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
