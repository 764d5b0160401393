// Stand-in for an unknown ViewModel-like closeable store.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class ResourceStore {
    public final ArrayList<StoreEntry> entries = new ArrayList<>();
    public final CopyOnWriteArrayList closeables = new CopyOnWriteArrayList();
}
