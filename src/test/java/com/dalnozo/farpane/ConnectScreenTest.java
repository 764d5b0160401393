/*
 * Robolectric tests that start MainActivity, find its text by walking the view tree, and click
 * through the screen. They then check the saved preferences and the Intent started for
 * DisplayActivity. The helpers share the controller and activity that start sets up, so every test
 * calls start first. Each action is followed by idle, so composition and callbacks settle before
 * the next lookup. The tests that reach a computer use either a real Computer on port 47820 or
 * simulated network discovery.
 */
package com.dalnozo.farpane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import computer.Computer;

// The connect screen and its settings panel, driven through MainActivity.
@RunWith(RobolectricTestRunner.class)
public class ConnectScreenTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    private SharedPreferences prefs() {
        // The preference file "farpane" with mode 0 (private) is the one the tests seed and read.
        // Values committed before start are therefore the ones the screen loads.
        return RuntimeEnvironment.getApplication().getSharedPreferences("farpane", 0);
    }

    private void start() {
        // setup drives the activity through create, start and resume, so the first screen is
        // composed before the idle below runs.
        this.controller = Robolectric.buildActivity(MainActivity.class).setup();
        this.activity = this.controller.get();
        idle();
    }

    private static void idle() {
        // Six 20 ms steps advance the paused main looper by 120 ms in all. Running several passes
        // lets work posted by earlier tasks run as well.
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static void collect(View v, List<View> out) {
        // A depth-first, pre-order walk: each parent comes before its children, so lookups return
        // the outermost match first.
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private List<View> views() {
        List<View> out = new ArrayList<>();
        collect(this.activity.getWindow().getDecorView(), out);
        return out;
    }

    private TextView text(String s) {
        for (View v : views()) {
            // Text must match exactly once no-break spaces are turned into spaces. EditTexts are
            // skipped, so a field's typed content never counts as a label.
            if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().replace('\u00a0', ' ').equals(s)) {
                return (TextView) v;
            }
        }
        return null;
    }

    private List<EditText> fields() {
        List<EditText> out = new ArrayList<>();
        for (View v : views()) {
            if (v instanceof EditText) {
                out.add((EditText) v);
            }
        }
        return out;
    }

    // The nearest view that reacts to a click, from v up.
    private static View target(View v) {
        // The label itself often has no listener, so the walk climbs the parents until one has a
        // listener, and returns null once it passes the root.
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    private void click(String s) {
        TextView t = text(s);
        assertNotNull("no text " + s, t);
        View target = target(t);
        assertNotNull("nothing to click at " + s, target);
        // performClick runs the listener directly. The idle after it lets the resulting state
        // changes reach the views.
        target.performClick();
        idle();
    }

    private static boolean enabled(View v) {
        // A view counts as enabled only if it and every ancestor are enabled, because the
        // clickable element may be an ancestor of the label.
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (!v.isEnabled()) {
                return false;
            }
        }
        return true;
    }

    private void type(EditText field, String s) {
        // setText fires the field's text watchers as typing would, and idle lets the saved value
        // and any rewritten text come back.
        field.setText(s);
        idle();
    }

    private Intent connect() {
        click("Connect");
        // The shadow records started activities instead of launching them, and the next one
        // recorded must be DisplayActivity.
        Intent intent = shadowOf(this.activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(DisplayActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void statusShowsReadyOverUsb() throws Exception {
        Computer computer = null;
        // Another test may still hold the port for a moment
        for (int i = 0; computer == null; i++) {
            try {
                // Retries every 500 ms and gives up after 42 attempts (about 20 s), rethrowing the
                // last bind failure.
                computer = new Computer("Desk", "127.0.0.1", "127.0.0.2", 47820).start();
            } catch (java.net.BindException e) {
                if (i > 40) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
        try {
            start();
            // Waits up to 100 rounds of 100 ms in real time, with looper idling in each round,
            // because the status probe goes over a real socket.
            for (int i = 0; i < 100 && text("Desk is ready") == null; i++) {
                Thread.sleep(100);
                idle();
            }
            assertNotNull(text("Desk is ready"));
            assertNotNull(text("Reachable over the USB cable. Connect to extend the desktop."));
        } finally {
            // Stopped in finally, so the port is freed even when an assert fails.
            computer.stop();
        }
    }

    @Test
    public void wifiToggleShowsAddressAndIsSaved() {
        start();
        // With fresh preferences the screen starts in USB mode, which shows no address or PIN
        // field.
        assertTrue(fields().isEmpty());
        assertNotNull(text("Fastest. Goes through the cable only, never the network."));
        click("Wi-Fi");
        assertFalse(fields().isEmpty());
        assertNotNull(text("Same network as the computer, always encrypted. Pair once over USB and it connects without a PIN."));
        // The default here is true, so the check passes only if the toggle actually wrote false.
        assertFalse(prefs().getBoolean("usb", true));
    }

    @Test
    public void discoveredComputerIsListedAndPicked() throws Exception {
        // Committed before start so the screen opens in Wi-Fi mode, the mode in which it registers
        // a service-discovery listener.
        prefs().edit().putBoolean("usb", false).commit();
        start();
        NsdManager nsd = (NsdManager) this.activity.getSystemService(Context.NSD_SERVICE);
        List<NsdManager.DiscoveryListener> listeners = shadowOf(nsd).getDiscoveryListeners("_farpane._tcp");
        assertEquals(1, listeners.size());
        NsdServiceInfo found = new NsdServiceInfo();
        found.setServiceName("Desk");
        found.setServiceType("_farpane._tcp");
        // Delivering a found service makes the screen ask NsdManager to resolve it, which
        // registers one resolve listener for that service.
        listeners.get(0).onServiceFound(found);
        idle();
        List<NsdManager.ResolveListener> resolvers = shadowOf(nsd).getResolveListeners(found);
        assertEquals(1, resolvers.size());
        NsdServiceInfo resolved = new NsdServiceInfo();
        resolved.setServiceName("Desk");
        resolved.setHost(InetAddress.getByName("127.0.0.3"));
        resolved.setPort(47820);
        resolvers.get(0).onServiceResolved(resolved);
        idle();
        assertNotNull(text("1 found"));
        // The address field is emptied first, so its value after the click can only come from
        // picking Desk.
        type(fields().get(0), "");
        click("Desk");
        assertEquals("127.0.0.3", fields().get(0).getText().toString());
        assertEquals("127.0.0.3", prefs().getString("host", null));
        // Leaving the screen stops discovery and clears the list.
        this.controller.pause().stop();
        idle();
        assertNull(text("1 found"));
    }

    @Test
    public void addressIsTrimmedAndPinGatesConnect() {
        prefs().edit().putBoolean("usb", false).commit();
        start();
        List<EditText> fields = fields();
        // In Wi-Fi mode the first field is the address and the second is the PIN.
        assertEquals(2, fields.size());
        // Leading and trailing spaces are stripped from both the saved host and the field's own
        // text.
        type(fields.get(0), "  127.0.0.2 ");
        assertEquals("127.0.0.2", prefs().getString("host", null));
        assertEquals("127.0.0.2", fields().get(0).getText().toString());
        type(fields().get(1), "12345");
        // Five digits leave Connect disabled, and six enable it.
        assertFalse(enabled(text("Connect")));
        type(fields().get(1), "123456");
        assertTrue(enabled(text("Connect")));
        Intent intent = connect();
        assertFalse(intent.getBooleanExtra("usb", true));
        assertEquals("127.0.0.2", intent.getStringExtra("host"));
        assertEquals("123456", intent.getStringExtra("pin"));
    }

    @Test
    public void settingsAreSavedShownAgainAndSent() {
        start();
        // Opens the panel. Trackpad and H.264 are options inside it, saved as trackpad and h264.
        click("Display, stream and input");
        click("Trackpad");
        click("H.264");
        assertEquals("trackpad", prefs().getString("touchMode", null));
        assertEquals("h264", prefs().getString("codec", null));
        click("Dynamic colour");
        assertTrue(prefs().getBoolean("dynamic", false));
        assertNotNull(text("Trackpad"));
        // Back closes the panel; the Trackpad label disappearing shows that it closed.
        this.activity.onBackPressed();
        idle();
        assertNull(text("Trackpad"));
        click("Display, stream and input");
        // On reopening, the saved choices must show as selected and the Touch screen option as not
        // selected.
        assertTrue(target(text("Trackpad")).isSelected());
        assertTrue(target(text("H.264")).isSelected());
        assertFalse(target(text("Touch screen")).isSelected());
        this.activity.onBackPressed();
        idle();
        Intent intent = connect();
        assertEquals("trackpad", intent.getStringExtra("touch"));
        assertEquals("h264", intent.getStringExtra("codec"));
    }

    @Test
    public void connectOverUsbSendsEveryExtra() {
        start();
        // USB mode needs neither an address nor a PIN, so Connect is enabled at once.
        assertTrue(enabled(text("Connect")));
        Intent intent = connect();
        // Each default passed to a getter differs from the expected value, so a missing extra
        // fails the assert instead of passing on its fallback.
        assertTrue(intent.getBooleanExtra("usb", false));
        // In USB mode the host and PIN are sent as empty strings rather than left out.
        assertEquals("", intent.getStringExtra("host"));
        assertEquals("", intent.getStringExtra("pin"));
        assertEquals(1.0F, intent.getFloatExtra("scale", -1), 0);
        assertEquals(60, intent.getIntExtra("fps", -1));
        assertEquals(0, intent.getIntExtra("kbps", -1));
        assertEquals(0.0F, intent.getFloatExtra("uiScale", -1), 0);
        assertEquals("tablet", intent.getStringExtra("pen"));
        assertEquals("direct", intent.getStringExtra("touch"));
        assertTrue(intent.getBooleanExtra("saver", false));
        assertEquals("auto", intent.getStringExtra("codec"));
        assertFalse(intent.getBooleanExtra("stats", true));
        assertEquals("landscape", intent.getStringExtra("orientation"));
        assertFalse(intent.getBooleanExtra("mirror", true));
    }
}
