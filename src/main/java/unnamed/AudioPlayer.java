/*
 * Sets up a bounded queue of 16 items and a named worker thread that starts in the constructor. It
 * also offers static builders for an Opus MediaFormat and a PCM AudioTrack. The running flag is
 * shared between the creating thread and the worker.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ArrayBlockingQueue;

import kotlin.text.Charsets;

public final class AudioPlayer {
    public final ArrayBlockingQueue queue;
    /**
     * Volatile so that a change made on another thread is seen by the worker's next read.
     */
    public volatile boolean running;
    public final Thread thread;

    public AudioPlayer() {
        this.queue = new ArrayBlockingQueue(16);
        this.running = true;
        // The queue and flag are set before the thread starts, so the runnable, which receives
        // this object, sees them initialized; the thread field is stored only after start.
        Thread thread = new Thread(new DispatchRunnable(4, this), "farpane-audio");
        thread.start();
        this.thread = thread;
    }

    public static MediaFormat createOpusFormat() {
        MediaFormat format = MediaFormat.createAudioFormat("audio/opus", 48000, 2);
        // OpusHead identification header: version 1, 2 channels, pre-skip 312, 48 kHz, no gain, mapping family 0
        ByteBuffer header = ByteBuffer.allocate(19).order(ByteOrder.LITTLE_ENDIAN);
        // The header is 8 magic bytes plus 1+1+2+4+2+1, which fills exactly the 19 bytes
        // allocated; the Opus header format requires little-endian order.
        byte[] magic = "OpusHead".getBytes(Charsets.UTF_8);
        header.put(magic);
        header.put(((byte)1));
        header.put(((byte)2));
        header.putShort(((short)312));
        header.putInt(48000);
        header.putShort(((short)0));
        header.put(((byte)0));
        // flip moves the limit to the written end and the position back to zero; without it the
        // codec would read from position 19 and see an empty buffer.
        Buffer headerBuffer = header.flip();
        format.setByteBuffer("csd-0", ((ByteBuffer)headerBuffer));
        // Codec delay in nanoseconds
        ByteBuffer codecDelay = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        // 6,500,000 ns is 6.5 ms, which matches the pre-skip of 312 samples at 48,000 samples per
        // second.
        codecDelay.putLong(6500000L);
        Buffer codecDelayBuffer = codecDelay.flip();
        format.setByteBuffer("csd-1", ((ByteBuffer)codecDelayBuffer));
        // Seek pre-roll in nanoseconds
        ByteBuffer seekPreRoll = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        // 80,000,000 ns is 80 ms.
        seekPreRoll.putLong(80000000L);
        Buffer seekPreRollBuffer = seekPreRoll.flip();
        format.setByteBuffer("csd-2", ((ByteBuffer)seekPreRollBuffer));
        return format;
    }

    public static AudioTrack createAudioTrack() {
        // 16-bit stereo PCM at 48 kHz, low-latency streaming playback
        AudioFormat format = new AudioFormat.Builder().setEncoding(2).setSampleRate(48000).setChannelMask(12).build();
        // The track buffer below is the larger of this platform minimum and 7680 bytes.
        int minBufferSize = AudioTrack.getMinBufferSize(48000, 12, 2);
        return new AudioTrack.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(3).build()).setAudioFormat(format).setBufferSizeInBytes(Math.max(minBufferSize, 7680)).setPerformanceMode(1).setTransferMode(1).build();
    }
}
