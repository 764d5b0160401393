// Stand-in for Compose UI's ComposeUiNode companion: the layout node constructor and its setters.
package unnamed;

public final class NodeRegistry {
    public static final NodeFactory factory = NodeFactory.LAYOUT;
    public static final NodeSetter setMeasurePolicy = new NodeSetter(0);
    public static final NodeSetter setLocals = new NodeSetter(1);
    public static final NodeSetter setCompositeKeyHash = new NodeSetter(2);
    public static final NodeSetter setModifier = new NodeSetter(3);
    public static final NodeInitializer setInitializer = new NodeInitializer();
}
