// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20 (variant 0) / Impl30 (variant 1).
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class InsetsController {
    public final int variant;
    public final Object impl;
    public final Window window;

    public InsetsController(Window window, DecorViewWrapper decor, int variant) {
        this.window = window;
        this.variant = variant;
        this.impl = variant == 0 ? decor : window.getInsetsController();
    }

    // Legacy system-UI flags (variant 0).
    public final void setSystemUiFlag(int flag) {
        View decor = this.window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flag);
    }

    // Hidden bars come back for a moment on a swipe from the edge.
    public final void applyBehavior() {
        if (this.variant == 0) {
            // Only this one flag is set here, while androidx's Impl20 also clears
            // View.SYSTEM_UI_FLAG_IMMERSIVE for this behaviour.
            setSystemUiFlag(4096);
        } else {
            ((WindowInsetsController) this.impl).setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }
}
