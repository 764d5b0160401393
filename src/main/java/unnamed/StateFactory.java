/*
 * Creates Compose snapshot state whose writes are compared with equals, so storing a value equal
 * to the current one does not count as a change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateFactory {
    /** mutableStateOf(initial) with structural equality. */
    public static MutableState create(Object initial) {
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
