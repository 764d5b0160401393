/*
 * Creates a modifier node bound to its source and, on update, rebinds an existing node to the
 * current source, setting enabled to true both times.
 */
package unnamed;

public final class NodeElement extends ModifierNodeElement {
    public final ModifierSource source;

    public NodeElement(ModifierSource modifierSource) {
        this.source = modifierSource;
    }

    @Override
    public final ModifierNodeState create() {
        ModifierNode node = new ModifierNode();
        node.source = this.source;
        node.enabled = true;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        NodeElement element = other instanceof NodeElement ? ((NodeElement)other) : null;
        // Sources are compared by identity, while hashCode calls the source's own hashCode, so
        // identical sources hash alike.
        return element != null && this.source == element.source;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + this.source.hashCode() * 0x1F;
    }

    @Override
    public final void update(ElementNode state) {
        ModifierNode node = (ModifierNode) state;
        node.source = this.source;
        node.enabled = true;
    }
}
