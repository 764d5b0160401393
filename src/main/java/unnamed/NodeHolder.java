/*
 * Abstract NodeProvider whose Node is read and replaced through a getter and setter.
 */
package unnamed;

public abstract class NodeHolder implements NodeProvider {
    public abstract Node getNode();

    public abstract void setNode(Node node);
}
