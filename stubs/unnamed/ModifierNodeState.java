// Stand-in for Compose UI Modifier.Node as NodeElement creates it.
package unnamed;

public abstract class ModifierNodeState extends ElementNode {
}
