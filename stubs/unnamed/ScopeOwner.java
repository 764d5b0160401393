// Stand-in for an unknown library owner of a cancel callback and a closeable store.
package unnamed;

import kotlin.jvm.functions.Function0;

public class ScopeOwner {
    public Function0 onCancel;
    public ResourceStore store;
}
