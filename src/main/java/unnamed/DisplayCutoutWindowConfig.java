/*
 * Sets the window's layoutInDisplayCutoutMode attribute to 3 when applied.
 */
package unnamed;

import android.view.Window;

public class DisplayCutoutWindowConfig extends WindowConfig {
    @Override
    public void apply(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
