// Stand-in for Compose UI CoreSemanticsModifierNode.
package unnamed;

import kotlin.jvm.functions.Function1;

public class hn extends yj0 {
    public boolean s;
    public boolean clearing;
    public Function1 u;
    public hn(boolean mergeDescendants, boolean isClearingSemantics, Function1 properties) {
        this.s = mergeDescendants;
        this.clearing = isClearingSemantics;
        this.u = properties;
    }
}
