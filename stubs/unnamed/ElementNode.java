// Stand-in for Compose UI Modifier.Node as ModifierNodeElement creates it.
package unnamed;

public abstract class ElementNode extends Node {
}
