/*
 * Pairs one packet's bytes with its timestamp; the array is kept as given, not copied.
 */
package unnamed;

/** One Opus packet from a type 136 message. */
public final class AudioChunk {
    public final byte[] data;
    public final long timestamp;

    public AudioChunk(byte[] data, long timestamp) {
        this.data = data;
        this.timestamp = timestamp;
    }
}
