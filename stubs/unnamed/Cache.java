// Stand-in for one name over library types: foundation's WindowInsetsHolder (static view map, accessCount,
// attachListener) and an AnimationSpec built from a CacheSize (a Loader with no vectorized form here).
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class Cache implements Loader {
    public static final WeakHashMap cache = new WeakHashMap();
    public int accessCount;
    public View.OnAttachStateChangeListener attachListener;

    public Cache(CacheSize size) {
    }

    public final LoadResult load(LoadRequest request) {
        return null;
    }
}
