/*
 * Holds two coroutine bodies chosen by label, and neither of them suspends. Label 0 swaps a new
 * job into a ProbeHolder's atomic job slot and reports whether that succeeded. Label 1 probes a
 * device on port 47820 and returns a ProbeResult, or null. It uses plain TCP for loopback and TLS
 * 1.3 otherwise, sends a status packet and parses a JSON reply. create builds a fresh instance per
 * call, and invoke runs its invokeSuspend with Unit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.Job;

public final class DeviceProbeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by the constructor: the first constructor sets 0 and the second sets 1. Both create and
     * invokeSuspend branch on it.
     */
    public final int label;
    /**
     * For label 0 this is the ProbeHolder. For label 1 it is the state holding the host string.
     */
    public final Object arg;
    /**
     * For label 0 this is the receiver given to create, which is read as a SessionProvider. For
     * label 1 it is the state holding the loopback flag.
     */
    public Object param;

    public DeviceProbeCoroutine(ProbeHolder holder, Continuation continuation2) {
        super(2, continuation2);
        this.label = 0;
        this.arg = holder;
    }

    public DeviceProbeCoroutine(MutableState valueHolder, MutableState valueHolder2, Continuation continuation2) {
        super(2, continuation2);
        this.label = 1;
        this.param = valueHolder;
        this.arg = valueHolder2;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        switch (this.label) {
            case 0:
                DeviceProbeCoroutine deviceProbeCoroutine = new DeviceProbeCoroutine((ProbeHolder) this.arg, continuation2);
                deviceProbeCoroutine.param = obj;
                return deviceProbeCoroutine;
            default:
                // Label 1 ignores obj and copies both states into the new instance.
                return new DeviceProbeCoroutine((MutableState) this.param, (MutableState) this.arg, continuation2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                // Both branches are identical; the label matters only inside create and
                // invokeSuspend.
                return ((DeviceProbeCoroutine) create((Continuation) obj2, (SessionProvider) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DeviceProbeCoroutine) create((Continuation) obj2, (SessionProvider) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ProbeResult probeResult;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    SessionProvider sessionProvider = (SessionProvider) this.param;
                    ProbeHolder probeHolder = (ProbeHolder) this.arg;
                    // The previous job is taken and the slot is cleared in one atomic step. That
                    // old job is handed to the new ProbeAction.
                    Job andSet = (Job) probeHolder.jobRef.getAndSet(null);
                    AtomicReference atomicReference = probeHolder.jobRef;
                    Job job = ColorMath.launch(sessionProvider, null, new ProbeAction(andSet, probeHolder, null, 10), 3);
                    // The new job is stored only into an empty slot. The loop retries while the
                    // slot reads null, and returns FALSE as soon as another caller's job occupies
                    // it.
                    while (!atomicReference.compareAndSet(null, job)) {
                        if (atomicReference.get() != null) {
                            return Boolean.FALSE;
                        }
                    }
                    // TRUE means this call's job is the one now held in jobRef.
                    return Boolean.TRUE;
                default:
                    ResultKt.throwOnFailure(obj);
                    State state = (MutableState) this.param;
                    List listOf = PairingScreensKt.uiScaleSteps;
                    // When the flag is true the host state is ignored and the probe goes to
                    // loopback.
                    boolean booleanValue = ((Boolean) state.getValue()).booleanValue();
                    String host = (String) ((MutableState) this.arg).getValue();
                    try {
                        Socket socket = new Socket();
                        String str = booleanValue ? "127.0.0.1" : host;
                        try {
                            // Both connecting and each later read give up after 1500 ms. A timeout
                            // surfaces as an IOException, which makes the probe return null.
                            socket.connect(new InetSocketAddress(str, 47820), 1500);
                            socket.setSoTimeout(1500);
                            String str2 = null;
                            Socket channel = socket;
                            // Remote hosts are reached over TLS; the local host is spoken to in plain text.
                            if (!booleanValue) {
                                // The trust manager records the peer certificate's fingerprint
                                // into this holder during the handshake.
                                PeerCertHolder peerCertHolder = new PeerCertHolder();
                                FingerprintTrustManager[] fingerprintTrustManagerArr = {new FingerprintTrustManager(null, peerCertHolder)};
                                SSLContext sSLContext = SSLContext.getInstance("TLSv1.3");
                                sSLContext.init(null, (TrustManager[]) fingerprintTrustManagerArr, null);
                                // The TLS socket is layered over the already-connected socket,
                                // with autoClose set to true.
                                Socket createSocket = sSLContext.getSocketFactory().createSocket(socket, booleanValue ? "127.0.0.1" : host, 47820, true);
                                SSLSocket sSLSocket = (SSLSocket) createSocket;
                                sSLSocket.setEnabledProtocols(new String[]{"TLSv1.3"});
                                sSLSocket.startHandshake();
                                // The fingerprint stays null when none was recorded, and also on
                                // the loopback path.
                                String str3 = (String) peerCertHolder.fingerprint;
                                if (str3 != null) {
                                    str2 = str3;
                                }
                                channel = sSLSocket;
                            }
                            OutputStream outputStream = channel.getOutputStream();
                            // Status request: packet type 4 with an empty payload.
                            byte[] payload = new byte[0];
                            // The frame is one type byte, a 4-byte big-endian length and then the
                            // payload, so an empty payload gives 5 bytes.
                            byte[] array = ByteBuffer.allocate(payload.length + 5).put((byte) 4).putInt(payload.length).put(payload).array();
                            outputStream.write(array);
                            outputStream.flush();
                            // The read blocks until a whole packet arrives or the 1500 ms read
                            // timeout fires.
                            Packet packet = PacketReader.readPacket(new DataInputStream(channel.getInputStream()));
                            // Any reply type other than 133 yields a null result, even though the
                            // connection succeeded.
                            probeResult = null;
                            // A type 133 reply carries the device status as JSON.
                            if (packet.type == 133) {
                                JSONObject jSONObject = new JSONObject(new String((byte[]) packet.payload, Charsets.UTF_8));
                                String optString = jSONObject.optString("name");
                                // An empty name, or the literal text "null", becomes null. A
                                // missing "allowed" key defaults to true. Only version exactly 1
                                // counts as true, so 2 or a missing version gives false.
                                probeResult = new ProbeResult(optString.length() <= 0 || optString.equals("null") ? null : optString, jSONObject.optBoolean("busy"), jSONObject.optBoolean("allowed", true), jSONObject.optInt("version") == 1, str2);
                            }
                        } catch (Throwable th) {
                            // On any failure the raw socket is closed. An error while closing is
                            // attached to the original exception, which is then rethrown.
                            try {
                                socket.close();
                            } catch (Throwable closeError) {
                                ExceptionsKt.addSuppressed(th, closeError);
                            }
                            throw th;
                        }
                        socket.close();
                        return probeResult;
                    } catch (JSONException unused2) {
                        return null;
                    } catch (IOException unused3) {
                        return null;
                    }
            }
        } catch (Throwable undeclared) {
            // Rethrows any remaining exception unchanged, checked exceptions included.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
