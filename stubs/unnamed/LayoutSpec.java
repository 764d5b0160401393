// Stand-in for Compose UI text's OffsetMapping (type only).
package unnamed;

public interface LayoutSpec {
}
