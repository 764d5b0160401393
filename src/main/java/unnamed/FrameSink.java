/*
 * Callback with the tile index and its presentation time in microseconds for every presented
 * frame.
 */
package unnamed;

/** Told of every frame a tile presents (session stats). */
public interface FrameSink {
    void onFrame(int tileIndex, long ptsUs);
}
