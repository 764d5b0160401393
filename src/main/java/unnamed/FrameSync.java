/*
 * Keeps one deque of pending decoder outputs per tile and releases them in lockstep. offer appends
 * under a lock, then repeatedly drops heads older than the newest head across tiles, and renders
 * all heads together once they share a timestamp. Every PendingOutput ends with
 * releaseOutputBuffer, either rendered or discarded. Tile indices must be below the count given to
 * the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArrayDeque;

/** Holds each tile's decoded frames until every tile has the same one, then shows them together. */
public final class FrameSync {
    /**
     * Guards every access to pending.
     */
    public final Object lock = new Object();
    public final List pending;

    public FrameSync(int tileCount) {
        this.pending = new ArrayList(tileCount);
        for (int i = 0; i < tileCount; i++) {
            this.pending.add(new ArrayDeque());
        }
    }

    public final void offer(int tile, PendingOutput output) {
        synchronized (this.lock) {
            ((ArrayDeque) this.pending.get(tile)).addLast(output);
            while (true) {
                // The latest head timestamp across all tiles; heads older than it can never be
                // matched.
                long newest = Long.MIN_VALUE;
                for (Object deque : this.pending) {
                    if (((ArrayDeque) deque).isEmpty()) {
                        // A tile that falls far behind must not hold the others' buffers forever.
                        for (Object other : this.pending) {
                            ArrayDeque queue = (ArrayDeque) other;
                            // Keeps at most three queued outputs per tile and renders the older
                            // extras, so the codecs get their buffers back. For example, five
                            // queued outputs leave the three newest.
                            while (queue.size() > 3) {
                                release((PendingOutput) queue.removeFirst(), true);
                            }
                        }
                        return;
                    }
                    newest = Math.max(newest, ((PendingOutput) ((ArrayDeque) deque).first()).ptsUs);
                }
                boolean matched = true;
                for (Object deque : this.pending) {
                    ArrayDeque queue = (ArrayDeque) deque;
                    // For example, with heads at 100, 133 and 133 the newest is 133, so the 100 is
                    // released unrendered and the loop runs again.
                    if (((PendingOutput) queue.first()).ptsUs < newest) {
                        // Stale: a newer frame already exists on another tile.
                        release((PendingOutput) queue.removeFirst(), false);
                        matched = false;
                    }
                }
                // All heads share the newest timestamp, so one frame from each tile is rendered
                // together; the loop then looks for the next match.
                if (matched) {
                    for (Object deque : this.pending) {
                        release((PendingOutput) ((ArrayDeque) deque).removeFirst(), true);
                    }
                }
            }
        }
    }

    /**
     * An IllegalStateException from a codec that was stopped or released is ignored, so one
     * torn-down tile does not break the others.
     */
    private static void release(PendingOutput output, boolean render) {
        try {
            output.codec.releaseOutputBuffer(output.index, render);
        } catch (IllegalStateException ignored) {
        }
    }
}
