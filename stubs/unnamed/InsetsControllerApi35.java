// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl35.
package unnamed;

import android.view.Window;

public final class InsetsControllerApi35 extends InsetsController {
    public InsetsControllerApi35(Window window, DecorViewWrapper decor, int variant) {
        super(window, decor, variant);
    }
}
