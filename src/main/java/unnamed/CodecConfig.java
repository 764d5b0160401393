/*
 * Pairs each codec with the MIME type used to look up decoders and the short name exchanged as a
 * setting.
 */
package unnamed;

/** Video codec of a session; the order matters (VideoDecoder switches on the ordinal). */
public enum CodecConfig {
    HEVC("video/hevc", "hevc"),
    H264("video/avc", "h264");

    public static final Companion Companion = new Companion();
    public final String mimeType;
    /**
     * These are the names that buildPlan and parse accept: "hevc" and "h264".
     */
    public final String wire;

    CodecConfig(String mimeType, String wire) {
        this.mimeType = mimeType;
        this.wire = wire;
    }

    public final String wireName() {
        return this.wire;
    }

    public static final class Companion {
        // "hevc" is HEVC; anything else, the empty string included, is H.264.
        public final CodecConfig parse(String name) {
            return "hevc".equals(name) ? HEVC : H264;
        }
    }
}
