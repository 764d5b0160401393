// Stand-in for androidx.core ViewCompat.setWindowInsetsAnimationCallback.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsAnimation;

public final class InsetsAnimationCompat {
    public static void setCallback(View view, WindowInsetsAnimation.Callback callback) {
        // Below API 30 this does nothing, while androidx emulates the animation callback on older
        // levels.
        if (Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(callback);
        }
    }
}
