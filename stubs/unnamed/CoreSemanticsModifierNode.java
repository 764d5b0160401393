// Stand-in for Compose UI CoreSemanticsModifierNode.
package unnamed;

import kotlin.jvm.functions.Function1;

public class CoreSemanticsModifierNode extends ElementNode {
    public boolean mergeDescendants;
    public boolean clearing;
    /**
     * Only stored here; Compose's node runs it in applySemantics, which this stub lacks.
     */
    public Function1 properties;
    public CoreSemanticsModifierNode(boolean mergeDescendants, boolean isClearingSemantics, Function1 properties) {
        this.mergeDescendants = mergeDescendants;
        this.clearing = isClearingSemantics;
        this.properties = properties;
    }
}
