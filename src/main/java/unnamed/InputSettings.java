/*
 * Holds one immutable snapshot of the settings. Every field is final, so a change means building a
 * new object, usually through copy with a mask naming the fields to keep from the old one.
 */
package unnamed;

// The user's stream, display and input settings (a Kotlin data class); saved by PairingScreensKt.saveSettings.
public final class InputSettings {
    public final float scale;
    public final int fps;
    public final int kbps;
    public final String codec;
    public final boolean stats;
    public final float uiScale;
    public final String penMode;
    public final String touchMode;
    public final boolean batterySaver;
    public final String orientation;
    public final boolean mirror;
    public final String inputMode;
    public final boolean recover;
    public final boolean clipboard;
    public final boolean audio;

    /**
     * The parameter order is the bit order used by copy: scale is bit value 1, fps 2, kbps 4, and
     * so on up to audio at 16384.
     */
    public InputSettings(float scale, int fps, int kbps, String codec, boolean stats, float uiScale, String penMode, String touchMode, boolean batterySaver, String orientation, boolean mirror, String inputMode, boolean recover, boolean clipboard, boolean audio) {
        this.scale = scale;
        this.fps = fps;
        this.kbps = kbps;
        this.codec = codec;
        this.stats = stats;
        this.uiScale = uiScale;
        this.penMode = penMode;
        this.touchMode = touchMode;
        this.batterySaver = batterySaver;
        this.orientation = orientation;
        this.mirror = mirror;
        this.inputMode = inputMode;
        this.recover = recover;
        this.clipboard = clipboard;
        this.audio = audio;
    }

    // copy$default: bit i of mask set keeps self's field i (in declaration order).
    public static InputSettings copy(InputSettings self, float scale, int fps, int kbps, String codec, boolean stats, float uiScale, String penMode, String touchMode, boolean batterySaver, String orientation, boolean mirror, String inputMode, boolean recover, boolean clipboard, boolean audio, int mask) {
        // Example: a mask of 32767 has all fifteen bits set and returns a copy equal to self,
        // while 32763 clears only bit value 4, so kbps comes from the argument and the other
        // fourteen fields from self. The arguments for kept fields are ignored, which is why
        // callers pass 0, false or null there. Mask bits above 16384 have no effect.
        return new InputSettings((mask & 1) != 0 ? self.scale : scale, (mask & 2) != 0 ? self.fps : fps, (mask & 4) != 0 ? self.kbps : kbps,
                (mask & 8) != 0 ? self.codec : codec, (mask & 16) != 0 ? self.stats : stats, (mask & 32) != 0 ? self.uiScale : uiScale,
                (mask & 64) != 0 ? self.penMode : penMode, (mask & 128) != 0 ? self.touchMode : touchMode, (mask & 256) != 0 ? self.batterySaver : batterySaver,
                (mask & 512) != 0 ? self.orientation : orientation, (mask & 1024) != 0 ? self.mirror : mirror, (mask & 2048) != 0 ? self.inputMode : inputMode,
                (mask & 4096) != 0 ? self.recover : recover, (mask & 8192) != 0 ? self.clipboard : clipboard, (mask & 16384) != 0 ? self.audio : audio);
    }
}
