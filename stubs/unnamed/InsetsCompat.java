// Stand-in for androidx.core ViewCompat insets listener setter.
package unnamed;

import android.view.View;

public final class InsetsCompat {
    public static int state;
    public static void setApplyInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
