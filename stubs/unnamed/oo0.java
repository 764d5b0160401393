// Stand-in for Compose UI OffsetMapping (j = transformedToOriginal).
package unnamed;

public interface oo0 {
    int j(int offset);
}
