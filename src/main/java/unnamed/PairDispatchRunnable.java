/*
 * Drains one MediaCodec's output on its own thread until the decoder stops or moves to another
 * codec. Each buffer is either rendered at once or handed to the decoder's FrameSync. The
 * FrameSink, if one is set, hears of every frame in both cases.
 */
package unnamed;

import android.media.MediaCodec;

public final class PairDispatchRunnable implements Runnable {
    public final int kind;
    public final VideoDecoder decoder;
    public final MediaCodec codec;

    public PairDispatchRunnable(int kind, VideoDecoder decoder, MediaCodec codec) {
        this.kind = kind;
        this.decoder = decoder;
        this.codec = codec;
    }

    // Decode loop of one tile: renders each output buffer, or hands it to FrameSync so all tiles flip together.
    @Override
    public final void run() {
        VideoDecoder decoder = this.decoder;
        MediaCodec codec = this.codec;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        try {
            // Comparing decoder.codec with the captured codec ends this loop once a new codec
            // replaces it.
            while (decoder.decoding && decoder.codec == codec) {
                // 10 ms timeout. Negative results (no buffer yet, or a format or buffer change)
                // loop back so the exit checks run again.
                int index = codec.dequeueOutputBuffer(info, 10000L);
                if (index < 0) {
                    continue;
                }
                FrameSync sync = decoder.frameSync;
                if (sync == null) {
                    // true renders the buffer to the output surface and returns it to the codec.
                    codec.releaseOutputBuffer(index, true);
                } else {
                    // From here the buffer belongs to FrameSync, which holds the codec and index
                    // needed to release it later.
                    sync.offer(decoder.tileIndex, new PendingOutput(codec, index, info.presentationTimeUs));
                }
                FrameSink sink = decoder.frameSink;
                if (sink != null) {
                    sink.onFrame(decoder.tileIndex, info.presentationTimeUs);
                }
            }
        } catch (IllegalStateException stopped) {
            // The codec was stopped or released (DisplayActivity.stopTileStreams, or a codec error).
        }
    }
}
