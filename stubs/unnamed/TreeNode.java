// Stand-in for Compose UI LayoutNode with its NodeChain and outer NodeCoordinator.
package unnamed;

public class TreeNode {
    public Chain nodes;
    public static class Chain {
        public Coordinator outerCoordinator;
    }
    public static class Coordinator {
        public LookaheadNode lookaheadDelegate;
        public Object placementScope;
    }
}
