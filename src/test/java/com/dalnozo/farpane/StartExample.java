/*
 * Runs the app inside Robolectric against an in-process Computer, from the connect screen through
 * a five-second display session. start sets up the device's decoders and starts the Computer, then
 * drives MainActivity. On the Wi-Fi path it also feeds in a discovered service, an address and a
 * PIN. It then taps Connect and replays the started intent into a DisplayActivity, printing its
 * status each second. run is the one clock: it advances the main looper and also sleeps real time,
 * so the Computer's threads and the app's UI progress together. The tree helpers find views by
 * exact text or by hint.
 */
package com.dalnozo.farpane;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaFormat;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.net.InetAddress;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowNsdManager;

import computer.Computer;

// The start: the computer-side stand-in and the app under its host, Robolectric. Not part of `mvn test`.
//   mvn test -Dtest=StartExample                  the USB path (127.0.0.1:47820, plain)
//   mvn test -Dtest=StartExample -Dhost=127.0.0.2 the Wi-Fi path (TLS 1.3; the PIN the stand-in prints is typed)
// Add -Drobolectric.graphicsMode=NATIVE (x86) for PNGs of the screens in target/.
// It does the host's part only: the device's decoders, the tile surfaces, the computer announced on the network.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SessionTest.TileSurface.class, qualifiers = "w960dp-h600dp-land")
public class StartExample {
    /**
     * Set by start and read by announce, which needs it to reach the NSD system service.
     */
    MainActivity main;

    @Test
    public void start() throws Exception {
        // Input and output buffers of 1 MiB each; the codec copies every input buffer to its
        // output unchanged.
        ShadowMediaCodec.CodecConfig passThrough = new ShadowMediaCodec.CodecConfig(1 << 20, 1 << 20, (in, out) -> out.put(in));
        SessionTest.decoder("c2.device.avc.decoder", MediaFormat.createVideoFormat("video/avc", 3840, 2160), passThrough);
        SessionTest.decoder("c2.device.hevc.decoder", MediaFormat.createVideoFormat("video/hevc", 3840, 2160), passThrough);
        // Whatever packet arrives, the Opus decoder outputs 3840 zero bytes.
        ShadowMediaCodec.addDecoder("audio/opus", new ShadowMediaCodec.CodecConfig(4096, 8192, (in, out) -> out.put(new byte[3840])));
        Computer computer = null;
        // A BindException means the port is still held, so binding is retried every 250 ms.
        // Attempts 0 to 40 sleep after failing and attempt 41 rethrows: 42 tries, about 10 s of
        // waiting.
        for (int attempt = 0; computer == null; attempt++) {
            try {
                computer = new Computer("Stand-in computer", "127.0.0.1", "127.0.0.2", 47820).start();
            } catch (java.net.BindException e) {
                if (attempt > 40) {
                    throw e;
                }
                Thread.sleep(250);
            }
        }
        // With echo on, each line the Computer notes is also printed, so the output shows every
        // message the app sends.
        computer.echo = true;
        System.out.println("computer: PIN " + computer.pin() + ", fingerprint " + computer.fingerprint());
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Without -Dhost the app stays on the USB path; with it, the value is typed as the
            // address.
            String host = System.getProperty("host");
            if (host != null) {
                click(main.getWindow().getDecorView(), "Wi-Fi");
                announce(computer);
                // Pass 0 fills the address field and pass 1 fills the PIN. A field that is not on
                // screen is skipped, and 200 ms of UI time follow each pass.
                for (int i = 0; i < 2; i++) {
                    EditText field = field(main.getWindow().getDecorView(), i == 0 ? "address" : "PIN");
                    if (field != null) {
                        field.setText(i == 0 ? host : computer.pin());
                    }
                    run(200);
                }
            }
            // Sixty 50 ms steps let the connect screen settle before it is printed.
            run(3000);
            screen("Connect screen", main.getWindow().getDecorView(), "connect.png");
            click(main.getWindow().getDecorView(), "Connect");
            // Robolectric records launched activities instead of starting them, so the intent
            // Connect produced is read back here and built by hand.
            Intent intent = shadowOf(main).getNextStartedActivity();
            System.out.println("Connect starts " + intent.getComponent().getShortClassName() + " with " + intent.getExtras());
            ActivityController<DisplayActivity> session = Robolectric.buildActivity(DisplayActivity.class, intent).setup();
            DisplayActivity display = session.get();
            // Robolectric creates no real surfaces, so each tile's holder is handed to
            // surfaceCreated directly.
            for (Object surface : display.tileSurfaces) {
                display.surfaceCreated(((SurfaceView) surface).getHolder());
            }
            for (int second = 1; second <= 5; second++) {
                run(1000);
                // A null status is reported as streaming; any other value is printed through its
                // public fields.
                Object status = display.statusState.getValue();
                System.out.println("session after " + second + " s: " + (status == null ? "streaming" : text(status))
                        + ", frames " + display.pendingFrameCount + ", bytes " + display.bytesReceived);
            }
            screen("Session screen", display.getWindow().getDecorView(), "session.png");
            // The activity is torn down before the Computer stops, so the session ends from the
            // app's side first.
            session.pause().stop().destroy();
        } finally {
            // Runs even on failure, so the next run can bind the port again.
            computer.stop();
        }
    }

    // The network's part: the computer's service is found and resolved through NsdManager's recorded listeners.
    void announce(Computer computer) throws Exception {
        // The shadow records the listeners the app registered, which lets the test call them as
        // the network would.
        ShadowNsdManager nsd = shadowOf((NsdManager) main.getSystemService(Context.NSD_SERVICE));
        NsdServiceInfo found = new NsdServiceInfo();
        found.setServiceName("Stand-in computer");
        found.setServiceType("_farpane._tcp");
        // If the app has not started discovery for this type, the list is empty and nothing is
        // found.
        for (NsdManager.DiscoveryListener listener : nsd.getDiscoveryListeners("_farpane._tcp")) {
            listener.onServiceFound(found);
        }
        run(100);
        NsdServiceInfo resolved = new NsdServiceInfo();
        resolved.setServiceName("Stand-in computer");
        // Resolves to the Wi-Fi address and the port the Computer actually bound.
        resolved.setHost(InetAddress.getByName("127.0.0.2"));
        resolved.setPort(computer.port());
        // Only listeners the app registered for resolving this same service are called.
        for (NsdManager.ResolveListener listener : nsd.getResolveListeners(found)) {
            listener.onServiceResolved(resolved);
        }
        run(100);
    }

    /**
     * Each 50 ms step both idles the looper and sleeps real time, so ms is rounded up to a
     * multiple of 50: run(120) takes steps at t = 0, 50 and 100, which is 150 ms.
     */
    static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * Joins the values of the status's public fields, inherited ones included, with spaces;
     * reflection does not promise any field order.
     */
    static String text(Object status) {
        StringBuilder out = new StringBuilder();
        for (java.lang.reflect.Field field : status.getClass().getFields()) {
            try {
                out.append(field.get(status)).append(' ');
            } catch (IllegalAccessException e) {
                // public fields only
            }
        }
        return out.toString().trim();
    }

    // Prints what is on the screen, one line a text, and writes a PNG where native graphics works.
    static void screen(String title, View root, String png) {
        System.out.println("---- " + title + " ----");
        print(root, "");
        // Only native graphics can draw the view tree; otherwise the screen is printed as text
        // only.
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            try (FileOutputStream out = new FileOutputStream("target/" + png)) {
                // A root that was never laid out has zero size; the exception that follows is
                // caught and printed instead of a picture.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                System.out.println("(picture: target/" + png + ")");
            } catch (Throwable e) {
                System.out.println("(no picture: " + e + ")");
            }
        }
    }

    static void print(View view, String indent) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            System.out.println(indent + "[" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText() + (enabled(view) ? "" : " (disabled)"));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // The indent grows only under groups with more than one child, so single-child
            // wrappers add no nesting.
            print(((ViewGroup) view).getChildAt(i), view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 1 ? indent + "  " : indent);
        }
    }

    static boolean enabled(View v) {
        // Walks up the parents until a parent is not a View, such as the view root.
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (!v.isEnabled()) {
                return false;
            }
        }
        return true;
    }

    static View find(View view, String text) {
        // Depth-first search returning the first exact text match. EditTexts are excluded, so
        // typed text never matches a label.
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void click(View root, String text) throws InterruptedException {
        View v = find(root, text);
        // The matching text view may not be clickable itself, so the nearest ancestor with a click
        // listener is tapped. The text must appear under such a view.
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        System.out.println("> tap " + text);
        v.performClick();
        run(200);
    }

    static EditText field(View view, String hint) {
        // Matches when the hint contains the given text; String.valueOf turns a missing hint into
        // the string null.
        if (view instanceof EditText && String.valueOf(((EditText) view).getHint()).contains(hint)) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
