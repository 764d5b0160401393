// Stand-in for Compose UI ruler-capable placeable behind PropertyState.
package unnamed;

public abstract class StateStore {
    public PropertyTable propertyTable;
    public abstract float getTarget();
    public abstract float getLimit();
}
