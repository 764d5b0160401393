// Stand-in for Compose UI ModifierNodeElement.
package unnamed;

public abstract class ModifierNodeElement implements ElementModifier {
    public abstract ElementNode create();
    public abstract void update(ElementNode node);
}
