// Stand-in for androidx.core's SoftwareKeyboardControllerCompat.Impl (hides the soft keyboard).
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Only hiding is modelled; androidx.core's controller also has show().
 */
public final class ImeController {
    public final View view;

    public ImeController(View view) {
        this.view = view;
    }

    public final void hide() {
        InputMethodManager manager = (InputMethodManager) this.view.getContext().getSystemService("input_method");
        if (manager != null) {
            manager.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
        }
    }
}
