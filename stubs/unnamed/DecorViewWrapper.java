// Stand-in for androidx.core's SoftwareKeyboardControllerCompat (over the window's decor view).
package unnamed;

import android.view.View;

public final class DecorViewWrapper {
    public final View view;
    public final ImeController imeController;

    public DecorViewWrapper(View view) {
        this.view = view;
        this.imeController = new ImeController(view);
    }
}
