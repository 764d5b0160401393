// Stand-in for Compose animation-core's InfiniteTransition and its animateFloat: the value holds the target.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class Animations {
    public final State state;

    public Animations(State state) {
        this.state = state;
    }

    public static Animations rememberInfiniteTransition(int defaults, Composer composer) {
        return new Animations(null);
    }

    public static Animations animateFloat(Animations transition, float initial, float target, Object spec, String label, Composer composer, int changed, int defaults) {
        // Holds the target at once, where Compose animates from initial toward target.
        return new Animations(SnapshotStateKt.mutableStateOf(target, SnapshotStateKt.structuralEqualityPolicy()));
    }
}
