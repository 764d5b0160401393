// Stand-in for Compose foundation TextLayoutResultProxy (b = getOffsetForPosition).
package unnamed;

public interface xf1 {
    int b(long position, boolean coerceInVisibleBounds);
}
