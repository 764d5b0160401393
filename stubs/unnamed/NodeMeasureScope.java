// Stand-in for Compose UI SubcomposeLayout measure scope.
package unnamed;

public class NodeMeasureScope {
    public TreeNode layoutNode;
}
