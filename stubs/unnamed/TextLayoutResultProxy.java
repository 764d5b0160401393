// Stand-in for Compose foundation TextLayoutResultProxy.
package unnamed;

public interface TextLayoutResultProxy {
    int getOffsetForPosition(long position, boolean coerceInVisibleBounds);
}
