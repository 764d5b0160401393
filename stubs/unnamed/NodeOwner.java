// Stand-in for an unknown library owner with detach.
package unnamed;

public interface NodeOwner {
    void detach(ChildNode node);
}
