// Stand-in for Compose UI OffsetMapping.
package unnamed;

public interface OffsetMapping {
    int transformedToOriginal(int offset);
}
