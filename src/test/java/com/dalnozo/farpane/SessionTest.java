/*
 * Runs DisplayActivity end to end against a Computer started in this process on the loopback
 * addresses. A test starts the Computer, opens the activity with intent extras that choose USB or
 * Wi-Fi and other settings, then waits with until(), which pumps the main looper between checks.
 * Results are read from what the Computer received (sent(), awaitLine, await) and from the
 * activity's views and state. RenderCount and TileSurface replace MediaCodec and SurfaceView so
 * decoders have a surface to draw on and their output can be counted. tearDown destroys the
 * activity, stops the Computer and clears the registered codecs.
 */
package com.dalnozo.farpane;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.net.BindException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowSurfaceView;

import computer.Computer;
import unnamed.AppUtils;
import unnamed.SavedHost;

// DisplayActivity against the computer stand-in run in this process (USB 127.0.0.1, Wi-Fi 127.0.0.2, port 47820).
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SessionTest.TileSurface.class, SessionTest.RenderCount.class})
public class SessionTest {
    // Counts the pictures each decoder releases to its surface (render true), and the decoders released.
    @Implements(MediaCodec.class)
    public static class RenderCount extends ShadowMediaCodec {
        /**
         * The map is keyed by each codec's shadow, giving one count per decoder; it is concurrent
         * because decode threads update it while the test thread reads it.
         */
        static final Map<RenderCount, Integer> shown = new ConcurrentHashMap<>();
        /**
         * The counter is static and shared with SessionRulesTest, which compares it before and
         * after a failed configure.
         */
        static final AtomicInteger released = new AtomicInteger();

        @Implementation
        protected void native_release() {
            // Each release adds one; SessionRulesTest reads the difference.
            released.incrementAndGet();
        }

        @Override
        @Implementation
        protected void releaseOutputBuffer(int index, boolean render) {
            if (render) {
                // Only buffers released with render true count as pictures shown.
                shown.merge(this, 1, Integer::sum);
            }
            // The buffer is still passed on to the base shadow, so the codec gets it back and
            // keeps producing output.
            super.releaseOutputBuffer(index, render);
        }
    }

    // Robolectric's SurfaceView holder has no Surface; the decoders need a real one.
    @Implements(SurfaceView.class)
    public static class TileSurface extends ShadowSurfaceView {
        /**
         * A Surface backed by a SurfaceTexture gives each SurfaceView's holder something that
         * MediaCodec.configure can use.
         */
        final Surface surface = new Surface(new SurfaceTexture(0));
        /**
         * One holder is created per SurfaceView, so each tile gets its own Surface.
         */
        final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            @Override
            public Surface getSurface() {
                return surface;
            }
        };

        @Implementation
        protected SurfaceHolder getHolder() {
            return holder;
        }
    }

    Computer computer;
    // Both fields are kept so tearDown can shut down whatever a test started.
    ActivityController<DisplayActivity> controller;

    Computer computer() throws Exception {
        // The loop retries binding on a BindException with a 250 ms pause; attempt 41 rethrows, so
        // it gives up after about 10 s.
        for (int attempt = 0; ; attempt++) {
            try {
                // The field is set before returning so tearDown can stop the Computer even if the
                // test fails later.
                return computer = new Computer("Test computer", "127.0.0.1", "127.0.0.2", 47820).start();
            } catch (BindException e) {
                if (attempt > 40) {
                    throw e;
                }
                Thread.sleep(250);
            }
        }
    }

    DisplayActivity open(Intent intent) {
        // setup() runs the activity through create, start and resume.
        controller = Robolectric.buildActivity(DisplayActivity.class, intent).setup();
        DisplayActivity activity = controller.get();
        // The platform would call surfaceCreated for each tile.
        for (Object surface : activity.tileSurfaces) {
            // Each tile's SurfaceView returns a TileSurface holder, so the activity receives a
            // holder with a real Surface.
            activity.surfaceCreated(((SurfaceView) surface).getHolder());
        }
        return activity;
    }

    // A device decoder, as the platform lists it (MediaCodecList) and makes it (by type or by name).
    static void decoder(String name, MediaFormat format, ShadowMediaCodec.CodecConfig config) {
        // The decoder is listed in MediaCodecList with the size in its format, which is what
        // twoTilesFlipTogether relies on for its 300 px width.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false).setIsHardwareAccelerated(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setProfileLevels(new CodecProfileLevel[]{level(8, 0x4000)}).setColorFormats(new int[]{0x7f000789}).build()).build());
        // Registering under both the name and the MIME type lets creation by either one find the
        // same config.
        ShadowMediaCodec.addDecoder(name, config);
        ShadowMediaCodec.addDecoder(format.getString(MediaFormat.KEY_MIME), config);
    }

    static CodecProfileLevel level(int profile, int level) {
        CodecProfileLevel value = new CodecProfileLevel();
        value.profile = profile;
        value.level = level;
        return value;
    }

    static boolean until(BooleanSupplier done, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        // Each round idles the main looper, so UI updates posted from background threads run
        // before the next check.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // It returns false rather than throwing once the time is up, leaving the failure
                // to the caller's assertTrue.
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return true;
    }

    Computer.Msg sent(int type, String part) throws InterruptedException {
        // It waits up to 5 s for the first received message of the given type whose line contains
        // the text.
        return Computer.poll(() -> computer.received.stream().filter(m -> m.type() == type && m.line().contains(part)).findFirst().orElse(null), 5000);
    }

    @After
    public void tearDown() {
        // controller stays null in tests that never open an activity.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (computer != null) {
            computer.stop();
        }
        // This drops the decoders that decoder() registered, so codec availability does not carry
        // over between tests.
        ShadowMediaCodec.clearCodecs();
    }

    @Test
    public void usbSessionIsAcceptedAndPairingSaved() throws Exception {
        computer();
        DisplayActivity activity = open(new Intent().putExtra("usb", true));
        assertNotNull(computer.awaitLine("usb session started", 5000));
        // A null status means the activity has cleared its connecting or error message.
        assertTrue(until(() -> activity.statusState.getValue() == null, 5000));
        assertTrue(until(() -> AppUtils.loadHosts(activity).size() == 1, 5000));
        // The saved host's fingerprint must match the Computer's own.
        assertEquals(computer.fingerprint(), ((SavedHost) AppUtils.loadHosts(activity).get(0)).fingerprint);
        // Heartbeat (type 2) and its echo give the round trip.
        assertNotNull(computer.await(2, 5000));
    }

    @Test
    public void wifiPairsWithPinThenUsesToken() throws Exception {
        computer();
        DisplayActivity first = open(new Intent().putExtra("usb", false).putExtra("host", "127.0.0.2").putExtra("pin", computer.pin()));
        // Type 1 is the first message, and on the first Wi-Fi connection it carries the PIN given
        // in the intent.
        assertNotNull(sent(1, "\"pin\":\"" + computer.pin() + "\""));
        assertNotNull(computer.awaitLine("wifi session started", 5000));
        assertTrue(until(() -> AppUtils.findHost(first, "127.0.0.2") != null, 5000));
        controller.pause().stop().destroy();
        // The log and received messages are cleared so the checks below only see the second
        // session.
        computer.log.clear();
        computer.received.clear();
        // This waits until the Computer has dropped the first session before the second activity
        // connects.
        assertNotNull(Computer.poll(() -> computer.session == null ? "" : null, 5000));
        DisplayActivity second = open(new Intent().putExtra("usb", false).putExtra("host", "127.0.0.2"));
        // The second intent has no PIN, so the saved token from the pairing is sent instead.
        assertNotNull(sent(1, "\"token\""));
        assertNotNull(computer.awaitLine("wifi session started", 5000));
        // The computer forgets the device: "unpaired" closes the session and drops the pairing.
        computer.close("Not paired", "unpaired");
        // The reason "unpaired" removes the saved host as well as ending the session.
        assertTrue(until(() -> AppUtils.findHost(second, "127.0.0.2") == null, 5000));
        assertTrue(until(() -> find(second.rootLayout, "Pairing removed") != null, 5000));
    }

    @Test
    public void framesReachTheDecoderAndStatsShow() throws Exception {
        // The shadow decoder copies each input buffer straight to its output.
        decoder("c2.test.avc.decoder", MediaFormat.createVideoFormat("video/avc", 3840, 2160), new ShadowMediaCodec.CodecConfig(1 << 20, 1 << 20, (in, out) -> out.put(in)));
        computer();
        DisplayActivity activity = open(new Intent().putExtra("usb", true).putExtra("stats", true));
        assertTrue(until(() -> activity.pendingFrameCount > 3, 10000));
        // Moving the main looper's clock 2 s forward lets time-based stats work posted on it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(until(() -> find(activity.rootLayout, "fps") != null, 5000));
        assertTrue(activity.bytesReceived > 0);
    }

    @Test
    public void lostConnectionReconnectsAndHostCloseIsShown() throws Exception {
        computer();
        DisplayActivity activity = open(new Intent().putExtra("usb", true));
        assertNotNull(computer.awaitLine("usb session started", 5000));
        computer.log.clear();
        // The stream ends without a close message: "recover" (default on) connects again.
        computer.session.socket.close();
        assertTrue(until(() -> find(activity.rootLayout, "The computer closed the connection") != null, 5000));
        // The looper clock is advanced before waiting for the session to start again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(computer.awaitLine("usb session started", 5000));
        // A reply the tablet can't read ends the session with its message, and it connects again.
        computer.log.clear();
        // Type 129 with a body lacking "width" cannot be read, and the JSON error text is what is
        // shown.
        computer.session.send(129, "{}".getBytes("UTF-8"));
        assertTrue(until(() -> find(activity.rootLayout, "No value for width") != null, 5000));
        // This advances the clock 4 s, longer than after the first drop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNotNull(computer.awaitLine("usb session started", 5000));
        // A close with a message shows that message instead of reconnecting.
        computer.close("Stopped from the computer", "stopped");
        assertTrue(until(() -> find(activity.rootLayout, "Stopped from the computer") != null, 5000));
    }

    @Test
    public void twoTilesFlipTogether() throws Exception {
        // A decoder 300 px wide at most: the native plan splits the screen into two tiles.
        RenderCount.shown.clear();
        decoder("c2.test.avc.decoder", MediaFormat.createVideoFormat("video/avc", 300, 1080), new ShadowMediaCodec.CodecConfig(1 << 20, 1 << 20, (in, out) -> out.put(in)));
        computer();
        // A scale of 0 asks for the native plan, which cannot fit the screen in one 300 px wide
        // decoder.
        DisplayActivity activity = open(new Intent().putExtra("usb", true).putExtra("scale", 0.0F));
        assertEquals(2, activity.tileSurfaces.size());
        // The Computer logs the tile count it was asked for.
        assertNotNull(computer.awaitLine("tiles=2", 5000));
        // Both tiles' decoders show pictures.
        assertTrue(until(() -> RenderCount.shown.values().stream().filter(n -> n > 3).count() == 2, 10000));
        assertNotNull(activity.decodeBuffers);
    }

    @Test
    public void resizeAndBatterySaverAreSent() throws Exception {
        computer();
        DisplayActivity activity = open(new Intent().putExtra("usb", true).putExtra("fps", 60));
        assertNotNull(computer.awaitLine("usb session started", 5000));
        // Changing the qualifiers and then the configuration resizes the screen, which must reach
        // the Computer as a type 5 message with a width.
        RuntimeEnvironment.setQualifiers("w900dp-h500dp");
        controller.configurationChange(activity.getResources().getConfiguration());
        assertNotNull(sent(5, "\"width\""));
        // A battery broadcast with plugged 0 drops the 60 fps set in the intent to 30.
        activity.batteryReceiver.onReceive(activity, new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", 0));
        assertNotNull(sent(5, "{\"fps\":30}"));
    }

    static View find(View view, String part) {
        // A depth-first search returns the first TextView, in child order, whose text contains the
        // given part, or null if none does.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return view;
        }
        // The loop condition also stops at leaves, because only ViewGroups have children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), part);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void overlayShowsSessionControls() throws Exception {
        computer();
        DisplayActivity activity = open(new Intent().putExtra("usb", true));
        View root = activity.rootLayout;
        assertNotNull(computer.awaitLine("usb session started", 5000));
        // Back opens the controls; a control is applied to the state, the prefs and the session.
        activity.onBackPressed();
        assertTrue(until(() -> find(root, "Sound") != null, 5000));
        View row = find(root, "Sound");
        // The label itself is not clickable, so the search climbs to the row that handles clicks.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Turning sound off is sent as a type 5 message, stored in audioState and saved in the
        // "audio" preference.
        assertNotNull(sent(5, "{\"audio\":false}"));
        assertEquals(Boolean.FALSE, activity.audioState.getValue());
        assertTrue(!activity.getPrefs().getBoolean("audio", true));
        // With the controls open, a second back press finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void touchAndKeysAreSent() throws Exception {
        computer();
        DisplayActivity activity = open(new Intent().putExtra("usb", true));
        assertNotNull(computer.awaitLine("usb session started", 5000));
        long now = SystemClock.uptimeMillis();
        activity.touchLayer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A finger goes out as type 16.
        assertNotNull(sent(16, "finger action=0 id=0"));
        // A pen contact lifts the finger (action 2) and goes out as type 17 with its pressure.
        MotionEvent.PointerProperties pen = new MotionEvent.PointerProperties();
        pen.toolType = MotionEvent.TOOL_TYPE_STYLUS;
        MotionEvent.PointerCoords at = new MotionEvent.PointerCoords();
        at.pressure = 0.5F;
        activity.touchLayer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, new MotionEvent.PointerProperties[]{pen},
                new MotionEvent.PointerCoords[]{at}, 0, 0, 1, 1, 0, 0, 0, 0));
        // The pen contact first lifts the finger that was down, as action 2 on the same id.
        assertNotNull(sent(16, "finger action=2 id=0"));
        assertNotNull(sent(17, "pen action=1 button=0 tool=0"));
        assertNotNull(sent(17, "pressure=0.50"));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        // Keys go out as type 19 with keysyms: A is 0x61 and Enter is 0xff0d.
        assertNotNull(sent(19, "key down 0x61"));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertNotNull(sent(19, "key up 0xff0d"));
    }

    @Test
    public void clipboardBothWays() throws Exception {
        computer();
        DisplayActivity activity = open(new Intent().putExtra("usb", true));
        assertNotNull(computer.awaitLine("usb session started", 5000));
        activity.getClipboardManager().setPrimaryClip(ClipData.newPlainText("t", "from tablet"));
        // Setting the tablet's clipboard sends it without any explicit sync call.
        assertNotNull(sent(20, "clipboard text \"from tablet\""));
        computer.pushText("from computer");
        // Text from the computer surfaces as the activity's pending message.
        assertTrue(until(() -> "from computer".equals(activity.pendingMessage.getValue()), 5000));
        computer.pushImage(new byte[]{1, 2, 3}, "image/png");
        ClipboardManager clipboard = activity.getClipboardManager();
        assertTrue(until(() -> clipboard.getPrimaryClip() != null && clipboard.getPrimaryClip().getItemAt(0).getUri() != null, 5000));
        // The image is served to other apps by ClipboardImageProvider.
        Uri uri = clipboard.getPrimaryClip().getItemAt(0).getUri();
        assertEquals("image/png", activity.getContentResolver().getType(uri));
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }
        // A picture copied on the tablet goes to the computer.
        Files.write(new File(activity.getCacheDir(), "clipboard/copied.png").toPath(), new byte[]{4, 5, 6, 7});
        clipboard.setPrimaryClip(ClipData.newUri(activity.getContentResolver(), "image", Uri.parse("content://com.dalnozo.farpane.clipboard/copied.png")));
        // The image travels base64-encoded inside the type 20 message.
        assertTrue(new String(sent(20, "clipboard image image/png").payload()).contains(Base64.getEncoder().encodeToString(new byte[]{4, 5, 6, 7})));
    }

    @Test
    public void audioIsPlayed() throws Exception {
        // Every input to the Opus decoder produces 3840 bytes of silence, so PCM reaches the
        // AudioTrack as soon as any packet is decoded.
        ShadowMediaCodec.addDecoder("audio/opus", new ShadowMediaCodec.CodecConfig(4096, 8192, (in, out) -> out.put(new byte[3840])));
        AtomicInteger written = new AtomicInteger();
        // The listener adds up the bytes written to any AudioTrack.
        ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> written.addAndGet(data.length);
        ShadowAudioTrack.addAudioDataListener(listener);
        try {
            computer();
            open(new Intent().putExtra("usb", true));
            assertTrue(until(() -> written.get() > 0, 10000));
        } finally {
            // The listener is static on the shadow, so it is removed even when the test fails.
            ShadowAudioTrack.removeAudioDataListener(listener);
        }
    }
}
