/*
 * Runs one display session with a host over a framed TCP protocol: it connects, adds TLS with a
 * pinned-fingerprint check for network hosts, sends a JSON hello built from the constructor's
 * settings, then reads messages until the host closes, the stream ends or an error occurs. Each
 * frame is a type byte, a big-endian int length and the payload. Incoming messages are handed to
 * DisplayActivity, and outgoing input events are built by the send methods and queued on a
 * single-thread executor that writes them through writeBytes under a shared lock. When run ends,
 * it shuts down both executors, closes the socket and posts the outcome, with describeError
 * turning exceptions into user-facing text.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Base64;

import com.dalnozo.farpane.DisplayActivity;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocket;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;

public final class DisplayConnection {
    /**
     * Supplies usb, host, fingerprint, token and pin; usb selects a loopback connection that uses
     * no TLS and sends no credentials.
     */
    public final ConnectionSettings settings;
    public final int width;
    public final int height;
    /**
     * Each element is cast to CodecConfig when the hello is built, and its wire names go out in
     * list order.
     */
    public final ArrayList codecs;
    public final int tileCount;
    public final int fps;
    public final float dpi;
    public final float scale;
    public final String penMode;
    public final String touchMode;
    public final boolean mirror;
    public final int bitrateKbps;
    public final String inputMode;
    public final boolean recover;
    public final boolean clipboardSync;
    public final boolean audioEnabled;
    public final String deviceName;
    public final DisplayActivity display;
    /**
     * Set by run on each type 132 message to local elapsed-realtime microseconds minus the
     * timestamp in that message.
     */
    public volatile long clockOffsetMicros;
    /**
     * When true, run posts no error message for the exception that ends the read loop.
     */
    public volatile boolean stopRequested;
    /**
     * Holds the plain socket first and the TLS socket after the handshake, so the finally block in
     * run closes whichever is current.
     */
    public volatile Socket socket;
    /**
     * Set by run once connected; until then writeBytes drops data without error.
     */
    public OutputStream output;
    /**
     * Serialises writeBytes so each frame is written and flushed whole even when several threads
     * send at once.
     */
    public final Object writeLock;
    /**
     * Both executors are single-threaded and final; run shuts them down when the session ends and
     * enqueue then drops messages, so an instance serves one session.
     */
    public final ScheduledExecutorService scheduler;
    public final ExecutorService executor;
    /**
     * Code string from the host's closing message, or null when that message carries no code.
     */
    public volatile String errorCode;

    public DisplayConnection(ConnectionSettings settings, int width, int height, ArrayList codecs, int tileCount, int fps, float dpi, float scale, String penMode, String touchMode, boolean mirror, int bitrateKbps, String inputMode, boolean recover, boolean clipboardSync, boolean audioEnabled, String deviceName, DisplayActivity display) {
        settings.getClass();
        penMode.getClass();
        touchMode.getClass();
        this.settings = settings;
        this.width = width;
        this.height = height;
        this.codecs = codecs;
        this.tileCount = tileCount;
        this.fps = fps;
        this.dpi = dpi;
        this.scale = scale;
        this.penMode = penMode;
        this.touchMode = touchMode;
        this.mirror = mirror;
        this.bitrateKbps = bitrateKbps;
        this.inputMode = inputMode;
        this.recover = recover;
        this.clipboardSync = clipboardSync;
        this.audioEnabled = audioEnabled;
        this.deviceName = deviceName;
        this.display = display;
        this.writeLock = new Object();
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Maps the exception that ended a session to user-facing text; a refused connection gets
     * different advice for USB and network, and a TLS failure is checked for the message "identity
     * changed" on each throwable the generated sequence yields.
     */
    public final String describeError(Exception exception) {
        if (exception instanceof ConnectException) {
            ConnectionSettings connectionSettings = this.settings;
            return connectionSettings.usb ? "Can't reach the computer over USB. Is Farpane running there with USB turned on?" : "Can't reach " + connectionSettings.host + ". Check the address and that Wi-Fi is turned on in Farpane.";
        }
        if (exception instanceof SocketTimeoutException) {
            return "Connection timed out";
        }
        if (exception instanceof EOFException) {
            return "The computer closed the connection";
        }
        if (exception instanceof SSLHandshakeException) {
            boolean identityChanged = false;
            // Check each throwable in the sequence for an identity mismatch
            Iterator causes = SequencesKt.<Throwable>generateSequence(new LambdaSupplier(15, exception), new LambdaFunction(11)).iterator();
            while (true) {
                if (!causes.hasNext()) {
                    break;
                }
                if (Intrinsics.areEqual(((Throwable) causes.next()).getMessage(), "identity changed")) {
                    identityChanged = true;
                    break;
                }
            }
            if (identityChanged) {
                return "This computer's identity doesn't match the one this device paired with. If you reinstalled Farpane there, pair again over USB.";
            }
            return "Couldn't set up an encrypted connection: " + exception.getMessage();
        }
        // Any other exception shows its own message, or "Connection lost" when it has none.
        String message = exception.getMessage();
        return message == null ? "Connection lost" : message;
    }

    /**
     * Blocks for the whole session and returns only through the closing message or an exception;
     * the finally block runs in both cases.
     */
    public final void run() {
        try {
            String errorMessage = null;
            boolean closedByHost = false;
            try {
                Socket socket = new Socket();
                // Assigned before connecting so that a failure in connect or the handshake still
                // leaves a socket for finally to close.
                this.socket = socket;
                socket.setTcpNoDelay(true);
                ConnectionSettings connectionSettings = this.settings;
                String address = connectionSettings.usb ? "127.0.0.1" : connectionSettings.host;
                connectionSettings.getClass();
                // Connecting waits at most 4000 ms; a timeout surfaces as SocketTimeoutException
                // and a refusal as ConnectException, and describeError handles both.
                socket.connect(new InetSocketAddress(address, 47820), 4000);
                ConnectionSettings connectionSettings2 = this.settings;
                String host = connectionSettings2.usb ? "127.0.0.1" : connectionSettings2.host;
                if (!connectionSettings2.usb) {
                    connectionSettings2.getClass();
                    String pinnedFingerprint = this.settings.fingerprint;
                    // An empty pinned fingerprint is handed to the trust manager as null rather
                    // than as an empty string.
                    if (pinnedFingerprint.length() == 0) {
                        pinnedFingerprint = null;
                    }
                    host.getClass();
                    PeerCertHolder peerCertHolder = new PeerCertHolder();
                    SSLContext sslContext = SSLContext.getInstance("TLSv1.3");
                    sslContext.init(null, new FingerprintTrustManager[]{new FingerprintTrustManager(pinnedFingerprint, peerCertHolder)}, null);
                    // autoClose true means closing the TLS socket also closes the plain socket
                    // under it.
                    Socket createdSocket = sslContext.getSocketFactory().createSocket(socket, host, 47820, true);
                    createdSocket.getClass();
                    SSLSocket sslSocket = (SSLSocket) createdSocket;
                    socket = sslSocket;
                    sslSocket.setEnabledProtocols(new String[]{"TLSv1.3"});
                    sslSocket.startHandshake();
                    String peerFingerprint = (String) peerCertHolder.fingerprint;
                }
                this.socket = socket;
                DataInputStream input = new DataInputStream(new BufferedInputStream(socket.getInputStream(), 262144));
                this.output = socket.getOutputStream();
                JSONObject hello = new JSONObject();
                hello.put("proto", 1);
                hello.put("width", this.width);
                hello.put("height", this.height);
                hello.put("name", this.deviceName);
                hello.put("fps", this.fps);
                hello.put("dpi", (double) this.dpi);
                hello.put("scale", (double) this.scale);
                hello.put("pen", this.penMode);
                hello.put("touch", this.touchMode);
                hello.put("mirror", this.mirror);
                ArrayList codecList = this.codecs;
                ArrayList codecNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(codecList, 10));
                Iterator codecIterator = codecList.iterator();
                while (codecIterator.hasNext()) {
                    codecNames.add(((CodecConfig) codecIterator.next()).wireName());
                }
                hello.put("codecs", new JSONArray(codecNames));
                hello.put("tiles", this.tileCount);
                hello.put("kbps", this.bitrateKbps);
                hello.put("input", this.inputMode);
                hello.put("recover", this.recover);
                hello.put("clipboard", this.clipboardSync);
                hello.put("audio", this.audioEnabled);
                ConnectionSettings connectionSettings3 = this.settings;
                if (!connectionSettings3.usb) {
                    // Network sessions send the stored token when one exists and fall back to the
                    // pin otherwise.
                    if (connectionSettings3.token.length() > 0) {
                        hello.put("token", this.settings.token);
                    } else {
                        hello.put("pin", this.settings.pin());
                    }
                }
                String helloText = hello.toString();
                helloText.getClass();
                byte[] helloBytes = helloText.getBytes(Charsets.UTF_8);
                helloBytes.getClass();
                // Frame layout: 1 type byte, 4-byte length, payload
                byte[] helloFrame = ByteBuffer.allocate(helloBytes.length + 5).put((byte) 1).putInt(helloBytes.length).put(helloBytes).array();
                helloFrame.getClass();
                writeBytes(helloFrame);
                // The one-second periodic task starts only after the hello has been written and
                // keeps running until finally shuts the scheduler down.
                this.scheduler.scheduleWithFixedDelay(new DispatchRunnable(1, this), 0L, 1L, TimeUnit.SECONDS);
                while (true) {
                    // End of stream before a type byte becomes EOFException, which describeError
                    // reports as the host closing the connection.
                    int type = input.read();
                    if (type < 0) {
                        throw new EOFException();
                    }
                    int length = input.readInt();
                    // Negative lengths and lengths above 33554432 bytes (32 × 1024 × 1024) are
                    // rejected before allocation, so a corrupt header cannot request a huge array.
                    if (length < 0 || length > 33554432) {
                        throw new IOException("bad message length " + length);
                    }
                    byte[] payload = new byte[length];
                    input.readFully(payload);
                    switch (type) {
                        case 129: {
                            // Session accepted: screen size, tile layout and codec
                            JSONObject reply = new JSONObject(new String(payload, Charsets.UTF_8));
                            JSONObject pairInfo = reply.optJSONObject("pair");
                            if (pairInfo != null) {
                                this.display.handleHostInfo(pairInfo);
                            }
                            int hostWidth = reply.getInt("width");
                            int hostHeight = reply.getInt("height");
                            JSONArray tilesArray = reply.optJSONArray("tiles");
                            List tiles = null;
                            if (tilesArray != null) {
                                IntRange indices = RangesKt.until(0, tilesArray.length());
                                ArrayList tileRects = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
                                Iterator indexIterator = indices.iterator();
                                while (((IntIterator) indexIterator).hasNext()) {
                                    // Each tile becomes int[]{x, y, w, h}, kept in the array's
                                    // order.
                                    JSONObject tile = tilesArray.getJSONObject(((IntIterator) indexIterator).nextInt());
                                    tileRects.add(new int[]{tile.getInt("x"), tile.getInt("y"), tile.getInt("w"), tile.getInt("h")});
                                }
                                tiles = tileRects;
                            }
                            // Without a tiles array the whole host screen is one tile; for
                            // example, width 1920 and height 1080 give [0, 0, 1920, 1080].
                            if (tiles == null) {
                                tiles = CollectionsKt.listOf(new int[]{0, 0, hostWidth, hostHeight});
                            }
                            DisplayActivity displayActivity = this.display;
                            String codecName = reply.optString("codec");
                            CodecConfig.Companion.getClass();
                            displayActivity.configureTiles(hostWidth, hostHeight, CodecConfig.Companion.parse(codecName), tiles);
                            break;
                        }
                        case 130: {
                            // Header: flags byte, 8-byte timestamp, then the frame data
                            ByteBuffer buffer = ByteBuffer.wrap(payload);
                            byte flags = buffer.get();
                            long timestamp = buffer.getLong();
                            int end = payload.length;
                            ArraysKt.copyOfRangeToIndexCheck(end, payload.length);
                            // The frame data is everything after the 9 header bytes: one flags
                            // byte and the 8-byte timestamp.
                            byte[] frame = Arrays.copyOfRange(payload, 9, end);
                            frame.getClass();
                            // Bit 0 of flags becomes the boolean and the high four bits the
                            // integer; flags 0x31 gives true and 3, and a negative byte such as
                            // 0xF1 still gives 15 because the shifted value is masked with 0xf.
                            this.display.deliverTileFrame(frame, timestamp, (flags & 1) != 0, flags >> 4 & 0xf);
                            break;
                        }
                        case 131: {
                            JSONObject closing = new JSONObject(new String(payload, Charsets.UTF_8));
                            // The host's message, or the default text when it sends none, becomes
                            // the notice posted in finally.
                            errorMessage = closing.optString("message", "The computer closed the connection");
                            String code = closing.optString("code");
                            this.errorCode = code.length() == 0 ? null : code;
                            // The stored pairing is forgotten on an "unpaired" code, but only when
                            // a fingerprint is pinned.
                            if (Intrinsics.areEqual(closing.optString("code"), "unpaired") && this.settings.fingerprint.length() > 0) {
                                this.display.forgetHost(this.settings.fingerprint);
                            }
                            closedByHost = true;
                            // Returning still runs finally, which posts errorMessage with
                            // closedByHost true unless a stop was requested.
                            return;
                        }
                        case 132: {
                            long sentAt = ByteBuffer.wrap(payload).getLong();
                            // For example, a local time of 5,000,000 µs and a sent value of
                            // 4,990,000 give an offset of 10,000 µs, passed on as 10.0 after
                            // dividing by 1000.
                            this.clockOffsetMicros = (SystemClock.elapsedRealtimeNanos() / 1000) - sentAt;
                            this.display.setMeasuredRate(this.clockOffsetMicros / 1000.0d);
                            break;
                        }
                        case 134: {
                            JSONObject pairUpdate = new JSONObject(new String(payload, Charsets.UTF_8)).optJSONObject("pair");
                            if (pairUpdate != null) {
                                this.display.handleHostInfo(pairUpdate);
                            }
                            break;
                        }
                        case 135: {
                            JSONObject clip = new JSONObject(new String(payload, Charsets.UTF_8));
                            String image = clip.optString("image");
                            image.getClass();
                            // An image takes precedence, and any text in the same message is then
                            // ignored.
                            if (image.length() > 0) {
                                Serializable decoded;
                                try {
                                    // Flag 0 is Base64.DEFAULT; a string that fails to decode
                                    // turns into null and is dropped without ending the session.
                                    decoded = Base64.decode(image, 0);
                                } catch (Throwable th) {
                                    decoded = (Serializable) ResultKt.createFailure(th);
                                }
                                if (decoded instanceof kotlin.Result.Failure) {
                                    decoded = null;
                                }
                                byte[] imageBytes = (byte[]) decoded;
                                if (imageBytes != null) {
                                    DisplayActivity displayActivity2 = this.display;
                                    String mime = clip.optString("mime", "image/png");
                                    mime.getClass();
                                    displayActivity2.saveClipboardImage(imageBytes, mime);
                                }
                                break;
                            }
                            String text = clip.optString("text");
                            text.getClass();
                            if (text.length() > 0) {
                                this.display.showToast(text);
                            }
                            break;
                        }
                        case 136:
                            // Payloads of 8 bytes or fewer are ignored; otherwise the first 8
                            // bytes are read as a long and passed with the rest, so a 108-byte
                            // payload yields 100 data bytes.
                            if (payload.length > 8) {
                                DisplayActivity displayActivity3 = this.display;
                                int end = payload.length;
                                ArraysKt.copyOfRangeToIndexCheck(end, payload.length);
                                byte[] data = Arrays.copyOfRange(payload, 8, end);
                                data.getClass();
                                displayActivity3.enqueueFrame(data, ByteBuffer.wrap(payload).getLong());
                            }
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                // After stop is requested, the IOException caused by closing the socket is not
                // shown as an error. A reply that can't be read, such as broken JSON or a short
                // payload, ends the session with its own message.
                if (!this.stopRequested) {
                    errorMessage = describeError(e);
                }
            } finally {
                // Shutting down both executors stops the periodic task and makes later enqueue
                // calls drop their messages.
                this.scheduler.shutdownNow();
                this.executor.shutdownNow();
                try {
                    Socket current = this.socket;
                    if (current != null) {
                        current.close();
                    }
                } catch (Throwable th) {
                    // A failure while closing is swallowed so the notice below is still posted.
                    ResultKt.createFailure(th);
                }
                // A requested stop posts null in place of the message; closedByHost tells the
                // display whether the host sent a closing message.
                this.display.postNotice(this.stopRequested ? null : errorMessage, closedByHost);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The stream is read once outside the lock; a null stream (before run connects) makes the call
     * a no-op.
     */
    public final void writeBytes(byte[] data) throws IOException {
        OutputStream outputStream = this.output;
        if (outputStream == null) {
            return;
        }
        synchronized (this.writeLock) {
            outputStream.write(data);
            outputStream.flush();
        }
    }

    /**
     * The single-thread executor sends frames in the order they were queued, so callers never
     * block on the socket; any failure to submit, such as after shutdown, drops the message.
     */
    public final void enqueue(byte[] message) {
        try {
            this.executor.execute(new DispatchTask(4, this, message));
        } catch (Throwable ignored) {
        }
    }

    public final void sendImage(byte[] image, String mime) throws JSONException {
        image.getClass();
        mime.getClass();
        // Flag 2 is Base64.NO_WRAP, which keeps the encoded image free of line breaks inside the
        // JSON sent as a type 20 frame.
        String json = new JSONObject().put("image", Base64.encodeToString(image, 2)).put("mime", mime).toString();
        json.getClass();
        byte[] bytes = json.getBytes(Charsets.UTF_8);
        bytes.getClass();
        byte[] message = ByteBuffer.allocate(bytes.length + 5).put((byte) 20).putInt(bytes.length).put(bytes).array();
        message.getClass();
        enqueue(message);
    }

    public final void sendToggle(int value, boolean flag) {
        // The body is 5 bytes, the flag byte and then the value as a big-endian int, so the type
        // 19 frame is 10 bytes in total.
        byte[] body = ByteBuffer.allocate(5).put(flag ? (byte) 1 : (byte) 0).putInt(value).array();
        body.getClass();
        byte[] message = ByteBuffer.allocate(body.length + 5).put((byte) 19).putInt(body.length).put(body).array();
        message.getClass();
        enqueue(message);
    }

    public final void sendTouchEvent(int action, int pointerId, int tool, float x, float y, float pressure, float tilt, float orientation) {
        // The body is 23 bytes: three ints, each cut to its low 8 bits (300 becomes 44), then five
        // 4-byte floats, so the type 17 frame is 28 bytes.
        byte[] body = ByteBuffer.allocate(23).put((byte) action).put((byte) pointerId).put((byte) tool).putFloat(x).putFloat(y).putFloat(pressure).putFloat(tilt).putFloat(orientation).array();
        body.getClass();
        byte[] message = ByteBuffer.allocate(body.length + 5).put((byte) 17).putInt(body.length).put(body).array();
        message.getClass();
        enqueue(message);
    }

    public final void sendPayload(Map map) {
        // The map is serialised as a JSON object and sent as a type 5 frame.
        String json = new JSONObject(map).toString();
        json.getClass();
        byte[] bytes = json.getBytes(Charsets.UTF_8);
        bytes.getClass();
        byte[] message = ByteBuffer.allocate(bytes.length + 5).put((byte) 5).putInt(bytes.length).put(bytes).array();
        message.getClass();
        enqueue(message);
    }

    public final void sendPointerMove(int action, int buttons, float x, float y) {
        // The body is 10 bytes: action and buttons cut to single bytes, then x and y as floats, so
        // the type 16 frame is 15 bytes.
        byte[] body = ByteBuffer.allocate(10).put((byte) action).put((byte) buttons).putFloat(x).putFloat(y).array();
        body.getClass();
        byte[] message = ByteBuffer.allocate(body.length + 5).put((byte) 16).putInt(body.length).put(body).array();
        message.getClass();
        enqueue(message);
    }

    /**
     * Throws the given Throwable unchanged as if unchecked; it never returns, and the return type
     * only lets run write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
