/*
 * Runs one of three background jobs, chosen by kind. Kind 1 sends a single heartbeat through a
 * DisplayConnection. Kind 4 decodes queued Opus audio and plays it until the AudioPlayer stops
 * running. Every other kind feeds EncodedFrames from a VideoDecoder's queue into its MediaCodec.
 * The audio job owns its codec and AudioTrack and releases both on exit. The video job shares its
 * codec with VideoDecoder and compares decoder.codec and decoder.generation with its own copies,
 * so a reset made elsewhere flushes or replaces the codec.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.MediaCodec;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The 13-byte message is one type byte, a 4-byte length of 8, then the 8-byte
            // timestamp, in ByteBuffer's default big-endian order.
            case 1: {
                // Heartbeat: type 2 with elapsedRealtime in microseconds; the computer echoes it as type 132.
                byte[] message = ByteBuffer.allocate(13).put((byte) 2).putInt(8).putLong(SystemClock.elapsedRealtimeNanos() / 1000).array();
                ((DisplayConnection) this.target).enqueue(message);
                return;
            }
            case 4:
                playAudio((AudioPlayer) this.target);
                return;
            default:
                // Any kind other than 1 or 4 runs the video feed loop.
                feed((VideoDecoder) this.target);
        }
    }

    // Opus chunks in, 16-bit PCM out to the AudioTrack, until DisplayActivity.stopSender.
    private static void playAudio(AudioPlayer player) {
        MediaCodec codec = null;
        AudioTrack track = null;
        try {
            codec = MediaCodec.createDecoderByType("audio/opus");
            codec.configure(AudioPlayer.createOpusFormat(), null, null, 0);
            codec.start();
            track = AudioPlayer.createAudioTrack();
            track.play();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (player.running) {
                // The 100 ms poll timeout lets the loop notice running turning false even when no
                // chunks arrive.
                AudioChunk chunk = (AudioChunk) player.queue.poll(100L, TimeUnit.MILLISECONDS);
                if (chunk != null) {
                    // Waits up to 10 ms for an input buffer; if none frees up, the chunk is
                    // dropped rather than retried.
                    int index = codec.dequeueInputBuffer(10000L);
                    if (index >= 0) {
                        ByteBuffer input = codec.getInputBuffer(index);
                        input.clear();
                        input.put(chunk.data);
                        // The chunk's timestamp becomes the presentation time; flag 0 marks
                        // ordinary data.
                        codec.queueInputBuffer(index, 0, chunk.data.length, chunk.timestamp, 0);
                    }
                }
                int out;
                // Drains every ready output without waiting. A negative result, such as try-again
                // or format-changed, ends the drain until the next chunk.
                while (player.running && (out = codec.dequeueOutputBuffer(info, 0L)) >= 0) {
                    ByteBuffer pcm = codec.getOutputBuffer(out);
                    // Narrows the view to this buffer's valid bytes. For example, offset 0 and
                    // size 3840 give limit 3840 and position 0.
                    pcm.limit(info.offset + info.size).position(info.offset);
                    // The blocking write paces this thread to playback, which in turn bounds how
                    // fast chunks are taken from the queue.
                    track.write(pcm, info.size, AudioTrack.WRITE_BLOCKING);
                    codec.releaseOutputBuffer(out, false);
                }
            }
        } catch (Exception ignored) {
            // Interrupted by stopSender, or no Opus decoder: the session goes on without sound.
        } finally {
            // Each stop is wrapped because it can throw on an object that already failed; release
            // still runs afterwards.
            if (track != null) {
                try {
                    track.stop();
                } catch (Exception ignored) {
                }
                track.release();
            }
            if (codec != null) {
                try {
                    codec.stop();
                } catch (Exception ignored) {
                }
                codec.release();
            }
        }
    }

    /**
     * The feed loop of one tile: makes the codec from the first key frame (its SPS/PPS), flushes
     * it when the decoder was reset, and queues each frame's Annex B data as one input buffer.
     */
    private static void feed(VideoDecoder decoder) {
        // The local copy records the decoder's generation as of the last flush; any difference
        // means the codec must be flushed before new input.
        long generation = decoder.generation;
        // take() blocks, so an interrupt is what ends a loop that is waiting for frames.
        while (decoder.decoding && !Thread.currentThread().isInterrupted()) {
            EncodedFrame frame;
            try {
                frame = (EncodedFrame) decoder.queue.take();
            } catch (InterruptedException e) {
                return;
            }
            // The shared codec is read once per frame, so the checks below all work on one value.
            MediaCodec codec = decoder.codec;
            try {
                if (generation != decoder.generation) {
                    generation = decoder.generation;
                    if (codec != null) {
                        codec.flush();
                    }
                }
                if (codec == null) {
                    // With no codec, a non-key frame is dropped and notifyThrottled is called.
                    if (!frame.keyFrame) {
                        decoder.notifyThrottled();
                        continue;
                    }
                    codec = decoder.createCodec(frame.data);
                }
                int index = -1;
                // Retries in 10 ms steps only while decoding goes on and this codec is still the
                // decoder's current one. Otherwise the frame is dropped through the index < 0
                // check.
                while (index < 0 && decoder.decoding && decoder.codec == codec) {
                    index = codec.dequeueInputBuffer(10000L);
                }
                if (index < 0) {
                    continue;
                }
                ByteBuffer input = codec.getInputBuffer(index);
                input.clear();
                input.put(frame.data);
                // Key frames are flagged to the codec; the presentation time is the frame's own
                // timestamp.
                codec.queueInputBuffer(index, 0, frame.data.length, frame.timestamp, frame.keyFrame ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
                // Records the last queued frame's timestamp and the local nanoTime when it was
                // queued.
                decoder.timestampA = frame.timestamp;
                decoder.timestampB = System.nanoTime();
            } catch (Exception e) {
                // Once decoding has stopped, any error simply ends the loop without touching the
                // codec.
                if (!decoder.decoding) {
                    return;
                }
                // A codec error: drop the codec and wait for a new key frame.
                if (codec != null && decoder.codec == codec) {
                    // Only the codec this loop was using is cleared, so a codec that another
                    // thread installed meanwhile is left alone.
                    decoder.codec = null;
                    try {
                        codec.release();
                    } catch (Exception ignored) {
                    }
                }
                decoder.reset();
            }
        }
    }
}
