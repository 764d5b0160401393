/*
 * A modifier element that creates and updates a CoreSemanticsModifierNode from an enabled flag and
 * a properties callback. create builds a fresh node, and update copies the same two values into an
 * existing node, so equals and hashCode cover exactly those two fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModifierElement extends ModifierNodeElement implements ElementModifier {
    public final boolean enabled;
    public final Function1 callback;

    public ModifierElement(Function1 callback, boolean enabled) {
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final ElementNode create() {
        return new CoreSemanticsModifierNode(this.enabled, false, this.callback);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ModifierElement) {
                ModifierElement other = (ModifierElement) obj;
                // The callback is compared by reference, so two distinct lambda instances count as
                // different even if they behave alike.
                return this.enabled == other.enabled && this.callback == other.callback;
            }
            return false;
        }
        return true;
    }

    @Override
    public final void update(ElementNode node) {
        CoreSemanticsModifierNode target = (CoreSemanticsModifierNode) node;
        target.mergeDescendants = this.enabled;
        target.properties = this.callback;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.enabled) * 31;
        return this.callback.hashCode() + result;
    }
}
