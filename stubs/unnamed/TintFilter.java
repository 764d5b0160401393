// Stand-in for Compose UI ColorFilter.
package unnamed;

import android.graphics.ColorFilter;

public class TintFilter {
    public final ColorFilter filter;
    public TintFilter(ColorFilter filter) {
        this.filter = filter;
    }
}
