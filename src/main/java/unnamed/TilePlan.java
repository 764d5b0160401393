/*
 * A plain immutable record with no behaviour. The constructor does not check tileCount against the
 * size of the tiles list.
 */
package unnamed;

import java.util.ArrayList;

/** Stream plan for this screen: stream size, the codecs offered (CodecConfig) and the tile count. */
public final class TilePlan {
    public final int width;
    public final int height;
    public final ArrayList tiles;
    public final int tileCount;

    public TilePlan(int width, int height, ArrayList tiles, int tileCount) {
        this.width = width;
        this.height = height;
        this.tiles = tiles;
        this.tileCount = tileCount;
    }
}
