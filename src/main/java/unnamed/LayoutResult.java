/*
 * Carries the measured width, height, alignment lines and rulers of a layout. On placeChildren it
 * runs the stored placement block against the layout node's outer coordinator, and the placement
 * decides which placement scope that block receives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class LayoutResult implements MeasuredLayout {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 rulers;
    public final Placement placement;
    public final NodeMeasureScope scope;
    public final Function1 placementBlock;

    public LayoutResult(int width, int height, Map alignmentLines, Function1 rulers, Placement placement, NodeMeasureScope scope, Function1 placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
        this.placement = placement;
        this.scope = scope;
        this.placementBlock = placementBlock;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final void placeChildren() {
        NodeMeasureScope scope = this.scope;
        TreeNode node = scope.layoutNode;
        Placement placement = this.placement;
        Function1 block = this.placementBlock;
        // During lookahead the block gets the lookahead delegate's scope; if there is no delegate,
        // control falls through to the regular scope, as it does outside lookahead.
        if(placement.isLookingAhead()) {
            LookaheadNode lookahead = node.nodes.outerCoordinator.lookaheadDelegate;
            if(lookahead != null) {
                block.invoke(lookahead.placementScope);
                return;
            }
        }
        block.invoke(node.nodes.outerCoordinator.placementScope);
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Function1 getRulers() {
        return this.rulers;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
