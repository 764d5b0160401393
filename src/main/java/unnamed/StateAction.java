/*
 * A Compose disposable-effect result. When the effect leaves composition, dispose replaces the
 * value in the shared state with an empty list, so anything reading that state sees no entries.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;

public final class StateAction implements DisposableEffectResult {
    public final int kind;
    public final MutableState state;

    public StateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    // Kind 6: discovery was skipped (USB); leaving clears the list of found computers.
    @Override
    public final void dispose() {
        this.state.setValue(CollectionsKt.emptyList());
    }
}
