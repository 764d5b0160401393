/*
 * Robolectric tests of the rules behind the connect screen: the status wording for each reply a
 * computer can give over USB or Wi-Fi, the size chosen for a render scale, and how decoder limits
 * shrink a stream or split it into tiles. The status tests start MainActivity against either a
 * fake socket server or a real Computer and wait for the expected strings. The other tests call
 * the static helpers directly.
 */
package com.dalnozo.farpane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.media.MediaFormat;
import android.view.View;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;

import computer.Computer;
import unnamed.CodecConfig;
import unnamed.PairingScreensKt;
import unnamed.ResolutionInfo;
import unnamed.Size;
import unnamed.ValuePair;
import unnamed.VideoCodecUtils;

// Rules the connect screen and settings panel rest on: wording, sizes, decoder limits, settings copy.
@RunWith(RobolectricTestRunner.class)
public class ScreenRulesTest {
    private MainActivity activity;

    private static SharedPreferences.Editor prefs() {
        // Returns an editor on the same farpane preferences that the screen reads; callers commit
        // before the screen's next probe.
        return RuntimeEnvironment.getApplication().getSharedPreferences("farpane", 0).edit();
    }

    // Waits for the wording (the screen probes every two seconds, in real time).
    private void shows(String... texts) throws InterruptedException {
        View root = this.activity.getWindow().getDecorView();
        for (String text : texts) {
            // Each text gets up to 60 tries, with StartExample.run(100) between them, before the
            // assert fails.
            for (int i = 0; i < 60 && StartExample.find(root, text) == null; i++) {
                StartExample.run(100);
            }
            assertNotNull(text, StartExample.find(root, text));
        }
    }

    @Test
    public void statusOverUsb() throws Exception {
        AtomicReference<String> reply = new AtomicReference<>();
        // Bound to loopback port 47820 so the screen's USB probe reaches this server.
        // Try-with-resources closes it at the end, which makes accept throw and the thread return.
        try (ServerSocket server = new ServerSocket(47820, 0, InetAddress.getLoopbackAddress())) {
            // Answers the status request with reply (type 133), or hangs up while it is null
            new Thread(() -> {
                while (true) {
                    try (Socket socket = server.accept()) {
                        // Reads the 5-byte request. A reply is one type byte, a 4-byte big-endian
                        // length and the JSON; with no reply set, the socket simply closes.
                        socket.getInputStream().readNBytes(5);
                        String json = reply.get();
                        if (json != null) {
                            socket.getOutputStream().write(ByteBuffer.allocate(5 + json.length()).put((byte) 133).putInt(json.length()).put(json.getBytes()).array());
                        }
                    } catch (IOException e) {
                        return;
                    }
                }
            }).start();
            this.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // No reply at all reads as the computer not being found.
            shows("Computer not found", "Plug in the cable and turn on USB in Farpane on the computer");
            // Each reply is set before the wait, and a later probe picks it up. The sequence runs
            // from version mismatch to USB switched off to busy.
            reply.set("{\"name\":\"Desk\",\"version\":2}");
            shows("Versions don't match", "Update Farpane on both devices");
            reply.set("{\"name\":\"Desk\",\"version\":1,\"allowed\":false}");
            shows("Desk is there, but USB is off", "Turn it on in Farpane on the computer");
            reply.set("{\"version\":1,\"busy\":true}");
            shows("Your computer is busy", "It's already extending to another device");
        }
    }

    @Test
    public void statusOverWifiByPairing() throws Exception {
        Computer computer = new Computer("Desk", "127.0.0.3", "127.0.0.2", 47820).start();
        try {
            // The Computer's own fingerprint is stored as paired under the name Office, and the
            // expected wording uses Office, so the stored name is shown instead of the computer's
            // name Desk.
            String fp = computer.fingerprint();
            String paired = "[{\"fingerprint\":\"%s\",\"name\":\"Office\",\"addresses\":[\"127.0.0.2\"]}]";
            prefs().putBoolean("usb", false).putString("host", "127.0.0.2").putString("hosts", String.format(paired, fp)).commit();
            this.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shows("Office is ready", "Paired and encrypted on Wi-Fi at 127.0.0.2. No PIN needed.");
            prefs().putString("hosts", String.format(paired, "0".repeat(64))).commit();
            shows("This isn't the computer you paired with", "Its identity doesn't match. If you reinstalled Farpane there, pair again over USB.");
            // With an empty paired list, the host counts as a new computer that needs a PIN.
            prefs().putString("hosts", "[]").commit();
            // The check code is the fingerprint's first eight characters in two groups of four,
            // upper-cased. For example, a fingerprint starting ab12cd34 shows as AB12 CD34.
            String code = (fp.substring(0, 4) + " " + fp.substring(4, 8)).toUpperCase();
            shows("Found a computer at 127.0.0.2",
                    "Encrypted. Enter its PIN and check the code " + code + " matches the one Farpane shows there. Pairing over USB once skips this.");
        } finally {
            computer.stop();
        }
    }

    @Test
    public void scaledSizeNativeOrEven() {
        ResolutionInfo tiled = new ResolutionInfo(new ValuePair(3840, 2160), 2, 2560, 1600, null);
        // Scale 0 returns the 2560x1600 held in the ResolutionInfo instead of scaling the given
        // 1280x800.
        assertEquals(new ValuePair(2560, 1600), PairingScreensKt.scaledSize(tiled, new ValuePair(1280, 800), 0.0F));
        // 1161.95 x 685.95 rounded down to even
        assertEquals(new ValuePair(1160, 684), PairingScreensKt.scaledSize(tiled, new ValuePair(1367, 807), 0.85F));
    }

    private static String size(Size size) {
        return size.width + "x" + size.height;
    }

    @Test
    public void decoderShrinksOrSplits() {
        // H.264 to 8192x4320, level 5 (22080 macroblocks), refusing more; HEVC to 4096x2160, configurable beyond
        SessionTest.decoder("c2.device.avc.decoder", MediaFormat.createVideoFormat("video/avc", 8192, 4320), new ShadowMediaCodec.CodecConfig(64, 64,
                new ShadowMediaCodec.CodecConfig.Codec() {
                    public void process(ByteBuffer in, ByteBuffer out) {
                    }

                    public void onConfigured(MediaFormat f, android.view.Surface s, android.media.MediaCrypto c, int flags) {
                        throw new IllegalArgumentException();
                    }
                }));
        SessionTest.decoder("c2.device.hevc.decoder", MediaFormat.createVideoFormat("video/hevc", 4096, 2160), new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> { }));
        assertEquals("2560x1440", size(VideoCodecUtils.findSupportedSize(CodecConfig.H264, 2560, 1440)));
        // Clamped to 8192x4320, then 3% smaller (even) until the level takes it
        assertEquals("3264x1712", size(VideoCodecUtils.findSupportedSize(CodecConfig.H264, 10240, 5400)));
        assertEquals("5120x2880", size(VideoCodecUtils.findSupportedSize(CodecConfig.HEVC, 5120, 2880)));
        // A 3840-wide stream fits one HEVC decoder, while a 7680-wide one needs two tiles of 3840.
        assertEquals((Integer) 1, VideoCodecUtils.findMaxScale(CodecConfig.HEVC, 3840, 2160));
        assertEquals((Integer) 2, VideoCodecUtils.findMaxScale(CodecConfig.HEVC, 7680, 2160));
        // Halves of 8194: 4096 and a last tile of 4098, too wide
        assertEquals((Integer) 3, VideoCodecUtils.findMaxScale(CodecConfig.HEVC, 8194, 2160));
        // A height of 2162 exceeds 2160, and splitting the width cannot reduce the height, so
        // there is no scale.
        assertNull(VideoCodecUtils.findMaxScale(CodecConfig.HEVC, 3840, 2162));
    }
}
