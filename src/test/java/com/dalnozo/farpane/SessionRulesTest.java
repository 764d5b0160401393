/*
 * Checks rules that a session applies on its own, using a DisplayActivity that is built but never
 * connected. session() points a DisplayConnection at an in-memory stream and installs it as the
 * activity's session. sent() waits for the session's executor and then drains that stream. text()
 * strips a 5-byte header to read a single JSON message. decoder() builds a VideoDecoder whose feed
 * thread is stopped, so its queue only changes through the calls under test. tearDown resets the
 * static focus-loss time and the codecs registered with the shadow, because both outlive the
 * activity.
 */
package com.dalnozo.farpane;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.security.cert.CertificateException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.AppUtils;
import unnamed.AudioChunk;
import unnamed.AudioPlayer;
import unnamed.CodecConfig;
import unnamed.ConnectionSettings;
import unnamed.DisplayConnection;
import unnamed.KeyMap;
import unnamed.SavedHost;
import unnamed.TilePlan;
import unnamed.VideoDecoder;

// Rules inside a session, called directly on an activity that is created but not started (no connection).
@RunWith(RobolectricTestRunner.class)
public class SessionRulesTest {
    /**
     * JUnit makes a new test object for each test method, so every test gets a fresh activity and
     * a fresh output buffer.
     */
    final DisplayActivity activity = Robolectric.buildActivity(DisplayActivity.class).get();
    final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @After
    public void tearDown() {
        // lastFocusLossTime is static, so the value set in clipboardIsSentOnceWithinLimits would
        // otherwise shift the clipboard cutoff in later tests.
        DisplayActivity.lastFocusLossTime = 0L;
        // Drops the decoders that codecDataIsSplitPerCodec registers through SessionTest.decoder,
        // so later tests cannot find them.
        ShadowMediaCodec.clearCodecs();
    }

    // A session that writes into out instead of a socket.
    DisplayConnection session(boolean usb) {
        DisplayConnection connection = new DisplayConnection(new ConnectionSettings(usb, "127.0.0.2", null, null, null, 0), 1920, 1080, new ArrayList(), 1, 60,
                160.0F, 1.0F, "pen", "touch", false, 8000, "touch", false, true, false, "Tablet", activity);
        // Swapping output after construction makes every write from this session land in out,
        // where sent() reads it.
        connection.output = out;
        // Activity methods such as syncClipboard and handleTouch send through activity.session,
        // and sent() reaches its executor the same way.
        activity.session = connection;
        return connection;
    }

    // What the session wrote since the last call, once its queued sends are done.
    byte[] sent() throws Exception {
        // Waiting on an empty task relies on sends queued before it having run by the time it
        // completes; a stuck executor surfaces as a TimeoutException after 5 s.
        activity.session.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        byte[] bytes = out.toByteArray();
        // Resetting means each call returns only the bytes written since the previous call.
        out.reset();
        return bytes;
    }

    String text() throws Exception {
        byte[] bytes = sent();
        // The result is only the JSON body when exactly one message was written; for example
        // {"text":"hi"} arrives as 18 bytes and comes back as 13 characters, and an empty write
        // gives "".
        return bytes.length == 0 ? "" : new String(bytes, 5, bytes.length - 5, "UTF-8");
    }

    // A decoder whose feed thread is stopped, so its queue only changes by the calls under test.
    static VideoDecoder decoder(CodecConfig config, AtomicInteger refreshes) throws InterruptedException {
        // The refreshes callback counts key-frame requests; framesWaitForAKeyFrameAndQueuesDrop
        // expects one after a frame arrives before any key frame.
        VideoDecoder decoder = new VideoDecoder(null, config, 1920, 1080, true, refreshes::incrementAndGet, null, null, 0);
        // Clearing decoding ends the feed loop, the interrupt wakes the thread if it is blocked,
        // and the join waits at most 2 s for it to exit.
        decoder.decoding = false;
        decoder.feedThread.interrupt();
        decoder.feedThread.join(2000);
        return decoder;
    }

    @Test
    public void errorsAreWordedForTheUser() {
        // The same Wi-Fi session is reused for every case except the USB wording.
        DisplayConnection wifi = session(false);
        assertEquals("Can't reach the computer over USB. Is Farpane running there with USB turned on?", session(true).describeError(new ConnectException()));
        assertEquals("Can't reach 127.0.0.2. Check the address and that Wi-Fi is turned on in Farpane.", wifi.describeError(new ConnectException()));
        assertEquals("Connection timed out", wifi.describeError(new SocketTimeoutException("read")));
        assertEquals("The computer closed the connection", wifi.describeError(new EOFException()));
        // The identity check fails deep in the handshake: found anywhere in the causes.
        SSLHandshakeException changed = new SSLHandshakeException("handshake");
        // The CertificateException sits two causes deep, so describeError has to walk the whole
        // cause chain, not just the direct cause.
        changed.initCause(new IOException(new CertificateException("identity changed")));
        assertTrue(wifi.describeError(changed).startsWith("This computer's identity doesn't match"));
        // A handshake failure with no certificate cause gets its own message appended after the
        // fixed prefix.
        assertEquals("Couldn't set up an encrypted connection: bad", wifi.describeError(new SSLHandshakeException("bad")));
        // A plain IOException keeps its message, or becomes "Connection lost" when its message is
        // null.
        assertEquals("Broken pipe", wifi.describeError(new IOException("Broken pipe")));
        assertEquals("Connection lost", wifi.describeError(new IOException()));
    }

    @Test
    public void pairInfoReplacesTheHostWithItsFingerprint() throws Exception {
        // Two hosts are stored, so the test can tell whether the matching one is updated in place
        // or moved.
        AppUtils.saveHosts(activity, Arrays.asList(new SavedHost("aa", "t1", "Old", Arrays.asList("127.0.0.3"), 47820),
                new SavedHost("bb", "t2", "Other", Arrays.asList("127.0.0.4"), 47821)));
        // The fingerprint "aa" matches the first saved host, and the message brings a new token, a
        // new name and two addresses.
        activity.handleHostInfo(new JSONObject("{\"fp\":\"aa\",\"token\":\"t3\",\"host\":\"New\",\"addresses\":[\"127.0.0.2\",\"127.0.0.5\"]}"));
        List hosts = AppUtils.loadHosts(activity);
        // The list keeps two entries: the replacement takes the old entry's place in the count,
        // and the replaced host moves to the end.
        assertEquals(2, hosts.size());
        assertEquals("bb", ((SavedHost) hosts.get(0)).fingerprint);
        SavedHost replaced = (SavedHost) hosts.get(1);
        // The token and name come from the message, while the port 47820 is kept from the stored
        // host because the message carries none.
        assertEquals("aa t3 New 47820", replaced.fingerprint + " " + replaced.token + " " + replaced.name + " " + replaced.port);
        // Only the first address in the message is stored as the "host" preference.
        assertEquals("127.0.0.2", activity.getPrefs().getString("host", ""));
        // Without a token nothing is saved, and a stored "host" is kept.
        activity.handleHostInfo(new JSONObject("{\"fp\":\"cc\",\"addresses\":[\"127.0.0.6\"]}"));
        // The message without a token leaves both the host list and the "host" preference
        // unchanged.
        assertEquals(2, AppUtils.loadHosts(activity).size());
        assertEquals("127.0.0.2", activity.getPrefs().getString("host", ""));
    }

    @Test
    @Config(qualifiers = "w600dp-h960dp-port")
    public void planFollowsTheChosenOrientation() {
        // The configured screen is 600x960 dp in portrait, so a landscape plan can only come from
        // the orientation setting.
        activity.codecName = "h264";
        activity.orientation = "landscape";
        TilePlan plan = activity.computePlan();
        // The width and height are the failure message, so a failing run shows the plan's size.
        assertTrue(plan.width + "x" + plan.height, plan.width > plan.height);
        // With "auto" the plan follows the portrait screen, so its height is greater than its
        // width.
        activity.orientation = "auto";
        plan = activity.computePlan();
        assertTrue(plan.width + "x" + plan.height, plan.width < plan.height);
    }

    /**
     * Casting each int lets values above 127 be written plainly; for example 0xce becomes the byte
     * -50.
     */
    static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    @Test
    @Config(shadows = SessionTest.RenderCount.class)
    public void codecDataIsSplitPerCodec() throws Exception {
        AtomicReference<MediaFormat> configured = new AtomicReference<>();
        AtomicBoolean refuse = new AtomicBoolean();
        // The codec's process does nothing, because only the format handed to configure matters
        // here; configured captures that format.
        ShadowMediaCodec.CodecConfig config = new ShadowMediaCodec.CodecConfig(64, 64, new ShadowMediaCodec.CodecConfig.Codec() {
            public void process(ByteBuffer in, ByteBuffer out) {
            }

            public void onConfigured(MediaFormat format, android.view.Surface surface, android.media.MediaCrypto crypto, int flags) {
                // When refuse is set, configure fails, which exercises the failure path in
                // createCodec.
                if (refuse.get()) {
                    throw new IllegalStateException("refused");
                }
                configured.set(format);
            }
        });
        // Each decoder is registered by both name and MIME type and lists 3840x2160, so either
        // lookup path in VideoDecoder finds it.
        SessionTest.decoder("c2.test.hevc.decoder", MediaFormat.createVideoFormat("video/hevc", 3840, 2160), config);
        SessionTest.decoder("c2.test.avc.decoder", MediaFormat.createVideoFormat("video/avc", 3840, 2160), config);
        // H.265 key frame with its SPS (33) before the VPS (32), then the PPS (34) and the slice: csd-0 is VPS+SPS+PPS.
        byte[] hevc = bytes(0, 0, 0, 1, 0x42, 1, 2, 0, 0, 0, 1, 0x40, 1, 3, 0, 0, 0, 1, 0x44, 1, 4, 0, 0, 0, 1, 0x26, 1, 5);
        // The expected csd-0 puts the VPS first, drops the slice, and keeps each unit's 4-byte
        // start code.
        assertArrayEquals(bytes(0, 0, 0, 1, 0x40, 1, 3, 0, 0, 0, 1, 0x42, 1, 2, 0, 0, 0, 1, 0x44, 1, 4), csd(hevc, CodecConfig.HEVC, configured, "csd-0"));
        // H.264: SPS in csd-0, PPS in csd-1.
        byte[] avc = bytes(0, 0, 0, 1, 0x67, 0x42, 0, 0, 0, 1, 0x68, 0xce, 0, 0, 0, 1, 0x65, 0x88);
        assertArrayEquals(bytes(0, 0, 0, 1, 0x67, 0x42), csd(avc, CodecConfig.H264, configured, "csd-0"));
        // configured now holds the format from the H.264 call, so csd-1 belongs to that decoder.
        assertArrayEquals(bytes(0, 0, 0, 1, 0x68, 0xce), configured.get().getByteBuffer("csd-1").array());
        // A decoder that refuses the format is released.
        refuse.set(true);
        // The release count is static and shared across tests, so the check compares it before and
        // after, not against an absolute value.
        int released = SessionTest.RenderCount.released.get();
        VideoDecoder refused = decoder(CodecConfig.H264, new AtomicInteger());
        assertThrows(IllegalStateException.class, () -> refused.createCodec(avc));
        // The count rises by exactly one: createCodec releases the codec itself before the
        // exception reaches the caller.
        assertEquals(released + 1, SessionTest.RenderCount.released.get());
    }

    static byte[] csd(byte[] keyFrame, CodecConfig config, AtomicReference<MediaFormat> configured, String key) throws Exception {
        VideoDecoder decoder = decoder(config, new AtomicInteger());
        // createCodec configures and starts the codec from the key frame and starts the decode
        // thread.
        MediaCodec codec = decoder.createCodec(keyFrame);
        // The decode thread is stopped and joined before stop and release, so it is no longer
        // using the codec when the codec goes away.
        decoder.decoding = false;
        decoder.decodeThread.join(2000);
        codec.stop();
        codec.release();
        ByteBuffer buffer = configured.get().getByteBuffer(key);
        // Only the readable range between position and limit is copied, not the whole backing
        // array.
        return Arrays.copyOfRange(buffer.array(), buffer.position(), buffer.limit());
    }

    @Test
    public void framesWaitForAKeyFrameAndQueuesDrop() throws Exception {
        AtomicInteger refreshes = new AtomicInteger();
        VideoDecoder decoder = decoder(CodecConfig.H264, refreshes);
        activity.streams = Arrays.asList(decoder);
        // Before the first key frame: skipped, and a key frame is asked for.
        activity.deliverTileFrame(new byte[4], 1, false, 0);
        assertEquals(0, decoder.queue.size());
        assertEquals(1, refreshes.get());
        activity.deliverTileFrame(new byte[4], 2, true, 0);
        // Frames 3 to 16 are 14 frames; together with key frame 2 they make the 15 queued.
        for (int i = 3; i < 17; i++) {
            activity.deliverTileFrame(new byte[4], i, false, 0);
        }
        assertEquals(15, decoder.queue.size());
        // The queue is full: it is emptied and frames wait for the next key frame.
        activity.deliverTileFrame(new byte[4], 17, false, 0);
        activity.deliverTileFrame(new byte[4], 18, false, 0);
        assertEquals(0, decoder.queue.size());
        activity.deliverTileFrame(new byte[4], 19, true, 0);
        assertEquals(1, decoder.queue.size());
        // Every delivered frame is counted, dropped or not: 19 frames of 4 bytes each give 76.
        assertEquals(76, activity.bytesReceived);
        // Audio: a full queue keeps the newest five chunks.
        AudioPlayer player = new AudioPlayer();
        // The player's thread is stopped so that only enqueueFrame changes its queue.
        player.running = false;
        player.thread.interrupt();
        player.thread.join(2000);
        // enqueueFrame hands chunks to whatever player is stored in senderThread.
        activity.senderThread = player;
        for (int i = 0; i < 17; i++) {
            activity.enqueueFrame(new byte[1], i);
        }
        assertEquals(5, player.queue.size());
        // The chunks carry timestamps 0 to 16, so keeping the newest five leaves 12 to 16, with 12
        // at the head.
        assertEquals(12, ((AudioChunk) player.queue.peek()).timestamp);
    }

    @Test
    public void pointerActionsAndCharactersAreMapped() throws Exception {
        session(true);
        activity.touchLayer = new View(activity);
        // The touch layer gets a 200x100 size, because handleTouch maps positions against its
        // bounds.
        activity.touchLayer.layout(0, 0, 200, 100);
        // Down, pointer-down, move, up, cancel, pointer-up, hover-enter, hover-move, hover-exit; the eraser is tool 4.
        int[] actions = {0, 5, 2, 1, 3, 6, 9, 7, 10};
        for (int action : actions) {
            MotionEvent.PointerProperties pen = new MotionEvent.PointerProperties();
            // Only the move event uses the eraser, so only its tool byte should differ.
            pen.toolType = action == 2 ? MotionEvent.TOOL_TYPE_ERASER : MotionEvent.TOOL_TYPE_STYLUS;
            MotionEvent.PointerCoords at = new MotionEvent.PointerCoords();
            activity.handleTouch(MotionEvent.obtain(0, 0, action, 1, new MotionEvent.PointerProperties[]{pen}, new MotionEvent.PointerCoords[]{at}, 0, 0, 1, 1, 0, 0, 0, 0), 0);
        }
        byte[] bytes = sent();
        // Each pointer event is one 28-byte message, so nine actions give 252 bytes.
        assertEquals(28 * actions.length, bytes.length);
        StringBuilder wire = new StringBuilder();
        for (int at = 0; at < bytes.length; at += 28) {
            // Byte 0 is the message type, 17, followed by byte 5 and byte 7 written next to each
            // other.
            wire.append(bytes[at]).append(':').append(bytes[at + 5]).append(bytes[at + 7]).append(' ');
        }
        // Byte 5 reads 1 for down and pointer-down, 2 for move, 3 for up, cancel and pointer-up, 0
        // for hover enter and hover move, and 4 for hover exit; byte 7 is 1 only for the eraser
        // move.
        assertEquals("17:10 17:10 17:21 17:30 17:30 17:30 17:00 17:00 17:40 ", wire.toString());
        // Keysyms: Latin-1 as is, others 0x01000000 + code point, none for 0.
        assertEquals((Integer) 0xff, KeyMap.forChar(0xff));
        // 0x100 is past Latin-1, so it maps to 0x01000000 + 0x100.
        assertEquals((Integer) 0x01000100, KeyMap.forChar(0x100));
        assertNull(KeyMap.forChar(0));
    }

    // The clipboard stamps a clip with the time it is set.
    void copy(String text) {
        // The clip's timestamp comes from the shadow clock, which later() moves forward.
        activity.getClipboardManager().setPrimaryClip(ClipData.newPlainText("t", text));
    }

    static void later(long ms) {
        // Advancing the shadow clock moves SystemClock.elapsedRealtime, which is what clip ages
        // and lastFocusLossTime are compared against.
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
    }

    @Test
    public void clipboardIsSentOnceWithinLimits() throws Exception {
        session(true);
        // Sent once: the same text again (a repeat, or the computer's own text coming back) is not.
        copy("hi");
        activity.syncClipboard();
        activity.syncClipboard();
        // Two syncs produce a single message, because the second sees text it has already sent.
        assertEquals("{\"text\":\"hi\"}", text());
        // Exactly 524288 characters is the largest clip that is still sent.
        String longest = "x".repeat(524288);
        copy(longest + "x");
        activity.syncClipboard();
        // One character over the limit means nothing is written.
        assertEquals("", text());
        copy(longest);
        activity.syncClipboard();
        // The extra 11 characters are the JSON around the text, {"text":""}.
        assertEquals(524288 + 11, text().length());
        // On focus, a clip older than two minutes (focus never lost) is only marked as seen.
        activity.lastClipboardText = null;
        copy("old");
        // After 121 s the clip is just past the two-minute window.
        later(121000);
        activity.resyncClipboardOnFocus();
        // The old clip is recorded as seen but not sent; the exact match at 289 shows no other
        // message was written.
        assertEquals("old", activity.lastClipboardText);
        copy("recent");
        later(1000);
        activity.resyncClipboardOnFocus();
        assertEquals("{\"text\":\"recent\"}", text());
        // After a focus loss, the cutoff is that moment.
        copy("before");
        later(1000);
        // The focus loss is recorded 1 s after "before" was copied, so that clip is older than the
        // cutoff.
        DisplayActivity.lastFocusLossTime = SystemClock.elapsedRealtime();
        later(1000);
        // This resync sends nothing, because "before" predates the focus loss.
        activity.resyncClipboardOnFocus();
        copy("after");
        activity.resyncClipboardOnFocus();
        // Only "after" is written, since text() would fail to match if "before" had also been
        // sent.
        assertEquals("{\"text\":\"after\"}", text());
    }
}
