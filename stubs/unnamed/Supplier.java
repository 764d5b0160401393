// Stand-in for a Kotlin Function0 whose method is named run (BooleanAction).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Supplier extends Function0 {
    Object run();
    @Override
    default Object invoke() {
        return run();
    }
}
