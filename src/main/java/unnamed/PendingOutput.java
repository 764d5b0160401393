/*
 * Keeps the buffer index together with the codec that issued it, because an output index only
 * means something to that codec.
 */
package unnamed;

import android.media.MediaCodec;

/** A decoded output buffer held back until every tile has one (FrameSync). */
public final class PendingOutput {
    public final MediaCodec codec;
    public final int index;
    public final long ptsUs;

    public PendingOutput(MediaCodec codec, int index, long ptsUs) {
        this.codec = codec;
        this.index = index;
        this.ptsUs = ptsUs;
    }
}
