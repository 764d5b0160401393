// Stand-in for Compose UI's Modifier: an element or a ChainedModifier of elements, applied to a View by Modifiers.apply.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Modifier {
    default Modifier then(Modifier other) {
        return other == EmptyModifier.INSTANCE ? this : new ChainedModifier(this, other);
    }

    default Object foldIn(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    default boolean all(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
