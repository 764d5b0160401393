// Stand-in for Compose UI LookaheadDelegate.
package unnamed;

public class LookaheadNode {
    public Object placementScope;
}
