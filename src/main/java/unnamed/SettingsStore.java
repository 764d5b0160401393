/*
 * Reads every saved setting at once into an InputSettings, and writes the chosen host address.
 * storage is kept as an Object and cast back on each use.
 */
package unnamed;

import android.content.SharedPreferences;

// The preferences store (SharedPreferences "farpane") behind the connect and settings screens.
public final class SettingsStore {
    public final Object storage;

    public SettingsStore(SharedPreferences storage) {
        this.storage = storage;
    }

    public final InputSettings load() {
        SharedPreferences prefs = (SharedPreferences) this.storage;
        // Each key falls back to its default when missing, so a fresh install gets scale 1.0, 60
        // fps, kbps 0 and codec auto.
        return new InputSettings(prefs.getFloat("scale", 1.0F), prefs.getInt("fps", 60), prefs.getInt("kbps", 0), prefs.getString("codec", "auto"),
                prefs.getBoolean("stats", false), prefs.getFloat("uiScale", 0.0F), prefs.getString("penMode", "tablet"), prefs.getString("touchMode", "direct"),
                prefs.getBoolean("batterySaver", true), prefs.getString("orientation", "landscape"), prefs.getBoolean("mirror", false),
                prefs.getString("inputMode", "gnome"), prefs.getBoolean("recover", true), prefs.getBoolean("clipboard", true), prefs.getBoolean("audio", true));
    }

    public final void selectAddress(String host) {
        ((SharedPreferences) this.storage).edit().putString("host", host).apply();
    }
}
