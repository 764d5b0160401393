// Stand-in for androidx.savedstate SavedStateRegistryImpl (lock and keyToProviders).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class SavedStateRegistryHolder {
    public final Object lock = new Object();
    public final Map components = new LinkedHashMap();
}
