/*
 * A no-argument factory for Colors values with two shared instances: kind 0 builds one fixed
 * colour, and every other kind returns Colors.unspecified.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueFactory implements Function0 {
    public static final ValueFactory defaultFactory = new ValueFactory(0);
    public static final ValueFactory alternateFactory = new ValueFactory(1);
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds a colour from 1308617531, and every other kind uses Colors.unspecified.
        switch (this.kind) {
            case 0:
                // The constant goes into the high 32 bits of the packed long, and the low half
                // stays zero.
                long color = (long) 1308617531 << 32;
                return new Colors(color);
            default:
                long value = Colors.unspecified;
                return new Colors(value);
        }
    }
}
