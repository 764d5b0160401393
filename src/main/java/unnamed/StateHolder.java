/*
 * Holds one Compose MutableState that starts as null and treats equal new values as no change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateHolder
{
    public final MutableState state;
    
    public StateHolder() {
        this.state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
