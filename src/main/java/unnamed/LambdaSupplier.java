/*
 * Hands back the object it was built with, the same reference on every call, whatever the variant.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LambdaSupplier implements Function0 {
    public final int variant;
    public final Object value;

    public LambdaSupplier(int variant, Object value) {
        this.variant = variant;
        this.value = value;
    }

    // Variant 15: { exception }
    @Override
    public final Object invoke() {
        return this.value;
    }
}
