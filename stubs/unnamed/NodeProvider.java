// Stand-in for Compose UI DelegatableNode.
package unnamed;

public interface NodeProvider {
    Node getNode();
}
