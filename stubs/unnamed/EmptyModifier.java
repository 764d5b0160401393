// Stand-in for Compose UI's Modifier companion: the empty modifier.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    public final Modifier then(Modifier other) {
        return other;
    }

    public final Object foldIn(Function2 operation, Object initial) {
        return initial;
    }

    public final boolean all(Function1 predicate) {
        return true;
    }
}
