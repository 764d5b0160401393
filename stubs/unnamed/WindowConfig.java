// Stand-in for androidx.activity EdgeToEdge window adjuster base (does nothing by default).
package unnamed;

import android.view.Window;

public class WindowConfig {
    public void apply(Window window) {
    }
}
