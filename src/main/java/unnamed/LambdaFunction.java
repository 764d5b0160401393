/*
 * Returns the given Throwable's cause, or null when it has none, whatever the variant.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LambdaFunction implements Function1 {
    public final int variant;

    public LambdaFunction(int variant) {
        this.variant = variant;
    }

    // Variant 11: { t -> t.cause }
    @Override
    public final Object invoke(Object arg) {
        return ((Throwable) arg).getCause();
    }
}
