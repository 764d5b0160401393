/*
 * A semantics block that sets nothing; kind only tells instances apart, and every call returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Semantics blocks of Modifier.semantics(mergeDescendants = true) {}: kinds 15 (status) and 16 (scale option) only merge.
public final class IgnoreLambda implements Function1 {
    public final int kind;

    public IgnoreLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        // The receiver is not read.
        return Unit.INSTANCE;
    }
}
