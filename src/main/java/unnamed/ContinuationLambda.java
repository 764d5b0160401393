/*
 * Wraps a no-argument block as a one-argument function whose variant decides how the argument and
 * the block's result are used.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ContinuationLambda implements Function1 {
    public final int variant;
    public final Function0 block;

    public ContinuationLambda(Function0 block, int variant) {
        this.variant = variant;
        this.block = block;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Function0 block = this.block;
        switch(this.variant) {
            // Passes the block's number to the sink as a float.
            case 0: {
                ((FloatSink)arg).accept(((Number)block.invoke()).floatValue());
                return unit;
            }
            // Variants 1 and 2 ignore their argument and run the block only for its side effect.
            case 1: {
                Throwable cause = (Throwable)arg;
                block.invoke();
                return unit;
            }
            case 2: {
                CompositionHandle composition = (CompositionHandle)arg;
                block.invoke();
                return unit;
            }
            // The incoming float is unboxed and dropped, so a null argument throws; the block's
            // value is returned instead.
            case 3: {
                ((Float)arg).floatValue();
                return (Float)((Number)block.invoke()).floatValue();
            }
            // Returns the block's composition and ignores the density argument.
            default: {
                PixelDensity density = (PixelDensity)arg;
                CompositionHandle composition = (CompositionHandle)block.invoke();
                return composition;
            }
        }
    }
}
