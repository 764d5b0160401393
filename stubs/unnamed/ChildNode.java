// Stand-in for an unknown library child node.
package unnamed;

public class ChildNode {
}
