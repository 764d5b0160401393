/*
 * Immutable record of one frame's bytes, presentation timestamp and key-frame flag; the feed loop
 * starts a codec only from a key frame.
 */
package unnamed;

/** One compressed video frame waiting in VideoDecoder.queue. */
public final class EncodedFrame {
    public final byte[] data;
    public final long timestamp;
    public final boolean keyFrame;

    public EncodedFrame(byte[] data, long timestamp, boolean keyFrame) {
        this.data = data;
        this.timestamp = timestamp;
        this.keyFrame = keyFrame;
    }
}
