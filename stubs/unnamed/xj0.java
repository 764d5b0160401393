// Stand-in for Compose UI Modifier.Element.
package unnamed;

public interface xj0 extends Modifier {
}
