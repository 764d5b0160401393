// Stand-in for Material3's default-value lambdas of its composition locals.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MaterialLocalDefault implements Function0 {
    public final int kind;

    public MaterialLocalDefault(int kind) {
        this.kind = kind;
    }

    /** Kind 21: LocalUsingExpressiveTheme's default (false); other kinds have no default value. */
    @Override
    public final Object invoke() {
        return this.kind == 21 ? Boolean.FALSE : null;
    }
}
