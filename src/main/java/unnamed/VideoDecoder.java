/*
 * Decodes video through an Android MediaCodec that renders onto the given Surface. The constructor
 * stores the stream settings and starts a feed thread at once. createCodec later builds a
 * MediaFormat from units extracted from the csd bytes, picks and starts a decoder, stores it in
 * codec and starts a decode thread. Both threads receive this object; reset bumps generation,
 * raises awaitingKeyframe and empties the bounded queue.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

public final class VideoDecoder {
    public final Surface surface;
    public final CodecConfig config;
    public final int width;
    public final boolean preferHardware;
    public final RefreshListener refreshListener;
    public final FrameSink frameSink;
    public final FrameSync frameSync;
    public final int tileIndex;
    public final int height;
    public volatile MediaCodec codec;
    /**
     * Holds at most 15 entries; reset empties it, dropping whatever had not yet been taken.
     */
    public final ArrayBlockingQueue queue = new ArrayBlockingQueue(15);
    public volatile boolean decoding = true;
    public volatile boolean awaitingKeyframe = true;
    public long generation = 0;
    public long timestampB;
    public long timestampA;
    public long lastRefresh = 0L;
    public Thread decodeThread;
    /**
     * Created with the object and started by the constructor, so it runs before any codec exists,
     * and codec stays null until createCodec succeeds.
     */
    public final Thread feedThread = new Thread(new DispatchRunnable(13, this), "farpane-feed");

    public VideoDecoder(Surface surface, CodecConfig format, int width, int height, boolean preferHardware, RefreshListener refreshListener, FrameSink frameSink, FrameSync frameSync, int tileIndex) {
        this.surface = surface;
        this.config = format;
        this.width = width;
        this.height = height;
        this.preferHardware = preferHardware;
        this.refreshListener = refreshListener;
        this.frameSink = frameSink;
        this.frameSync = frameSync;
        this.tileIndex = tileIndex;
        feedThread.start();
    }

    /**
     * Bumps the generation (the feed thread flushes the codec) and waits for a key frame again
     * before clearing the queue, then asks for a throttled refresh.
     */
    public final void reset() {
        generation++;
        awaitingKeyframe = true;
        queue.clear();
        notifyThrottled();
    }

    // notifies the listener at most once every 300 ms
    public final synchronized void notifyThrottled() {
        // Being synchronized, the read and update of lastRefresh cannot interleave, so two callers
        // within one window cannot both notify.
        var now = System.nanoTime();
        // Example: lastRefresh is 1,000,000,000 ns; a call at 1,200,000,000 is 200 ms later and is
        // skipped, while one at 1,400,000,000 is 400 ms later, notifies and becomes the new
        // lastRefresh.
        if (now - lastRefresh > 300_000_000L) {
            lastRefresh = now;
            refreshListener.onRefresh();
        }
    }

    public final MediaCodec createCodec(byte[] csd) {
        try {
            var format = MediaFormat.createVideoFormat(config.mimeType, width, height);
            // Only ordinals 0 and 1 build a format; any other value reaches Unreachable.fail and
            // no codec is made.
            switch (config.ordinal()) {
                case 0 -> {
                    // NAL units of types 32, 33 and 34 are joined into csd-0 only when all three are found
                    Iterable candidates = kotlin.collections.CollectionsKt.listOf(new Integer[]{32, 33, 34});
                    Collection results = new ArrayList();
                    Iterator iterator = candidates.iterator();
                    while (iterator.hasNext()) {
                        int value = ((Number) iterator.next()).intValue();
                        byte[] data = VideoCodecUtils.extractNalUnit(value, true, csd);
                        if (data != null) {
                            results.add(data);
                        }
                    }
                    // If any of the three units is missing, parts is null and csd-0 stays unset
                    // rather than holding a partial set.
                    List parts = (results.size() == 3) ? (List) results : null;
                    if (parts != null) {
                        Iterator partIterator = parts.iterator();
                        if (!partIterator.hasNext()) {
                            throw new UnsupportedOperationException("Empty collection can't be reduced.");
                        }
                        Object result = partIterator.next();
                        while (partIterator.hasNext()) {
                            byte[] data = (byte[]) partIterator.next();
                            byte[] previous = (byte[]) result;
                            // Each step grows the accumulated array and appends the next unit, so
                            // units join in the order 32, 33, 34; lengths 24, 40 and 8 give a
                            // 72-byte csd-0.
                            result = Arrays.copyOf(previous, previous.length + data.length);
                            System.arraycopy(data, 0, result, previous.length, data.length);
                        }
                        format.setByteBuffer("csd-0", ByteBuffer.wrap((byte[]) result));
                    }
                }
                case 1 -> {
                    // For ordinal 1 the two units are set independently; if one is missing the
                    // other still goes into its own key.
                    byte[] sps = VideoCodecUtils.extractNalUnit(7, false, csd);
                    if (sps != null) {
                        format.setByteBuffer("csd-0", ByteBuffer.wrap(sps));
                    }
                    byte[] pps = VideoCodecUtils.extractNalUnit(8, false, csd);
                    if (pps != null) {
                        format.setByteBuffer("csd-1", ByteBuffer.wrap(pps));
                    }
                }
                default -> {
                    Unreachable.fail();
                    return null;
                }
            }
            // Takes the larger of one byte per pixel and twice the csd size: 1920x1080 with 100
            // csd bytes gives 2,073,600.
            format.setInteger("max-input-size", Math.max(width * height, csd.length * 2));
            format.setInteger("priority", 0);
            if (Build.VERSION.SDK_INT >= 30) {
                format.setInteger("low-latency", 1);
            }
            MediaCodec newCodec;
            // A null result from selectHardwareCodec falls back to the platform's default decoder
            // for the MIME type.
            var info = VideoCodecUtils.selectHardwareCodec(config.mimeType, preferHardware);
            if (info != null) {
                var name = info.getName();
                newCodec = MediaCodec.createByCodecName(name);
            } else {
                newCodec = MediaCodec.createDecoderByType(config.mimeType);
            }
            // Qualcomm decoders get their vendor low-latency options
            if (newCodec.getName().startsWith("c2.qti") || newCodec.getName().startsWith("OMX.qcom")) {
                // These keys depend on the chosen codec's name, so they are added after creation;
                // the format only takes effect at configure below.
                format.setInteger("vendor.qti-ext-dec-low-latency.enable", 1);
                format.setInteger("vendor.qti-ext-dec-picture-order.enable", 1);
            }
            try {
                newCodec.configure(format, surface, null, 0);
                newCodec.start();
            } catch (RuntimeException refused) {
                // A decoder that refuses the format is released, not left holding its hardware.
                newCodec.release();
                throw refused;
            }
            // codec and decoding are written before the decode thread starts, so that thread sees
            // both; it is also handed newCodec directly.
            codec = newCodec;
            decoding = true;
            var thread = new Thread(new PairDispatchRunnable(5, this, newCodec), "farpane-decode");
            thread.start();
            decodeThread = thread;
            return newCodec;
        } catch (Throwable thrown) {
            // Every Throwable, including checked ones from codec creation and the refused
            // configure rethrown above, leaves unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast does nothing at runtime, so the original throwable propagates as is; no
        // value is ever returned.
        throw (T) thrown;
    }
}
