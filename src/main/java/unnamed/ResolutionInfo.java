/*
 * Immutable plan values set once in the constructor. OptionsContent hands this object to
 * PairingScreensKt.scaledSize to turn a scale into a pixel size.
 */
package unnamed;

import java.util.List;

// The decoder's plan for one codec on this screen: the largest single-stream size, the stream count and the native size.
public final class ResolutionInfo {
    public final ValuePair size;
    public final int tiles;
    public final int minWidth;
    public final int minHeight;
    public final List entries;

    public ResolutionInfo(ValuePair size, int tiles, int minWidth, int minHeight, List entries) {
        this.size = size;
        this.tiles = tiles;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.entries = entries;
    }
}
