// Stand-in for a merged Compose semantics block (variant 12 = isTraversalGroup = true).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsLambda implements Function1 {
    public final int variant;
    public SemanticsLambda(int variant) {
        this.variant = variant;
    }
    @Override
    public final Object invoke(Object receiver) {
        // Sets nothing, unlike Compose, whose block sets semantics properties.
        return Unit.INSTANCE;
    }
}
