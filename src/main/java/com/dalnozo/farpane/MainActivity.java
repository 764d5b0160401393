/*
 * Builds the connect screen from saved preferences and the device's display, and turns the
 * screen's connect callback into a launch of DisplayActivity. onCreate measures the display and
 * collects the refresh rates to offer. It then hands SettingsStore, the size, the rates, a
 * PreferenceUpdater and this activity to ConnectRestart inside a ComposeHostView; the activity
 * goes in as the Function2 callback. When the user connects, invoke receives the target and the
 * chosen settings and copies them into Intent extras.
 */
package com.dalnozo.farpane;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.TreeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.BaseActivity;
import unnamed.ComposeHostView;
import unnamed.ConnectRestart;
import unnamed.ConnectionSettings;
import unnamed.ContentFactory;
import unnamed.InputSettings;
import unnamed.PreferenceUpdater;
import unnamed.SettingsStore;

/**
 * The launcher: the connect screen (PairingScreensKt.ConnectScreen) over the prefs "farpane". Its
 * onConnect (invoke) starts DisplayActivity with the target and the settings as extras.
 */
public final class MainActivity extends BaseActivity implements Function2 {
    public static int mode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = this.getSharedPreferences("farpane", 0);
        SettingsStore store = new SettingsStore(prefs);
        Point size = new Point();
        // API 30 and up reads the current window's bounds. Older releases fall back to the default
        // display's real size, which includes the system bars.
        if (Build.VERSION.SDK_INT >= 30) {
            Rect bounds = this.getWindowManager().getCurrentWindowMetrics().getBounds();
            size.set(bounds.width(), bounds.height());
        } else {
            this.getWindowManager().getDefaultDisplay().getRealSize(size);
        }

        // The landscape size; ConnectScreen swaps it for portrait
        Point displaySize = new Point(Math.max(size.x, size.y), Math.min(size.x, size.y));
        // A TreeSet keeps the rates sorted and drops duplicates, and 30 and 60 are always offered.
        // Modes of 60.0, 90.0 and 119.88 Hz round to 60, 90 and 120, which gives [30, 60, 90,
        // 120]; a 24 Hz mode is left out.
        TreeSet rates = new TreeSet();
        rates.add(30);
        rates.add(60);
        for (Display.Mode displayMode : this.getWindowManager().getDefaultDisplay().getSupportedModes()) {
            int rate = Math.round(displayMode.getRefreshRate());
            if (rate >= 30) {
                rates.add(rate);
            }
        }

        // Seeded from the saved "dynamic" flag, which reads false when unset. The state is shared
        // with PreferenceUpdater together with the store.
        MutableState dynamic = SnapshotStateKt.mutableStateOf(prefs.getBoolean("dynamic", false), SnapshotStateKt.structuralEqualityPolicy());
        PreferenceUpdater onOptionChange = new PreferenceUpdater(store, dynamic, 0);
        ComposeHostView view = new ComposeHostView(this);
        view.setContent(new ContentFactory(-1262393245, new ConnectRestart(store, displaySize, new ArrayList(rates), false, onOptionChange, this, 0, 2), true));
        this.setContentView(view);
    }

    @Override
    public final Object invoke(Object target, Object value) {
        ConnectionSettings to = (ConnectionSettings) target;
        InputSettings settings = (InputSettings) value;
        // Every value travels as an extra under a fixed key, so DisplayActivity has to read the
        // same names. MainActivity is not finished here.
        Intent intent = new Intent(this, DisplayActivity.class);
        intent.putExtra("usb", to.usb);
        intent.putExtra("host", to.host);
        intent.putExtra("pin", to.pin());
        intent.putExtra("scale", settings.scale);
        intent.putExtra("fps", settings.fps);
        intent.putExtra("kbps", settings.kbps);
        intent.putExtra("uiScale", settings.uiScale);
        intent.putExtra("pen", settings.penMode);
        intent.putExtra("touch", settings.touchMode);
        intent.putExtra("saver", settings.batterySaver);
        intent.putExtra("codec", settings.codec);
        intent.putExtra("stats", settings.stats);
        intent.putExtra("orientation", settings.orientation);
        intent.putExtra("mirror", settings.mirror);
        this.startActivity(intent);
        // Function2 from Kotlin must return a value; Unit.INSTANCE stands for none.
        return Unit.INSTANCE;
    }
}
