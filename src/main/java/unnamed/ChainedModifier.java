/*
 * Joins two modifiers into one chain so that folding, predicate checks, equality and printing
 * treat both halves in order, first before second.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChainedModifier implements Modifier {
    public final Modifier first;
    public final Modifier second;

    public ChainedModifier(Modifier modifier, Modifier modifier2) {
        this.first = modifier;
        this.second = modifier2;
    }

    /**
     * Threads the accumulator through first, then feeds that result into second, so the operation
     * sees elements in chain order.
     */
    public final Object foldIn(Function2 operation, Object initial) {
        return this.second.foldIn(operation, this.first.foldIn(operation, initial));
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ChainedModifier) {
            ChainedModifier chainedModifier = (ChainedModifier) obj;
            if (this.first.equals(chainedModifier.first) && Equality.areEqual(this.second, chainedModifier.second)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.second.hashCode() * 31 + this.first.hashCode();
    }

    public final String toString() {
        return "[" + ((String) foldIn(ModifierToString.CONCAT, "")) + "]";
    }

    /**
     * Short-circuits: second is checked only when every element of first passes.
     */
    public final boolean all(Function1 predicate) {
        return this.first.all(predicate) && this.second.all(predicate);
    }
}
