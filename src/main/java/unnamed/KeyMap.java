/*
 * Translates Android key codes and Unicode characters into keysyms; CODES is filled once when the
 * class loads and is then read by key code.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Android key codes to the X11 keysyms the computer expects (type 19). */
public final class KeyMap {
    public static final Map CODES = new HashMap();

    static {
        // The array is laid out as key code then keysym, so its length must stay even; a repeated
        // key code keeps its last keysym.
        int[] pairs = {
            66, 0xff0d, 160, 0xff8d, 67, 0xff08, 112, 0xffff, 61, 0xff09, 111, 0xff1b,
            21, 0xff51, 19, 0xff52, 22, 0xff53, 20, 0xff54, 122, 0xff50, 123, 0xff57, 92, 0xff55, 93, 0xff56, 124, 0xff63,
            59, 0xffe1, 60, 0xffe2, 113, 0xffe3, 114, 0xffe4, 57, 0xffe9, 58, 0xffea, 117, 0xffeb, 118, 0xffec,
            115, 0xffe5, 62, 0x20, 120, 0xff61, 116, 0xff14, 121, 0xff13, 82, 0xff67,
        };
        for (int i = 0; i < pairs.length; i += 2) {
            CODES.put(pairs[i], pairs[i + 1]);
        }
        // F1..F12 are KEYCODE_F1 (131).. and keysyms 0xffbe..
        for (int i = 0; i < 12; i++) {
            CODES.put(131 + i, 0xffbe + i);
        }
    }

    // Latin-1 characters are their own keysym; others are 0x01000000 + code point.
    public static Integer forChar(int unicodeChar) {
        if (unicodeChar <= 0) {
            return null;
        }
        // Example: 0xE9 maps to 0xE9, while U+20AC maps to 0x010020AC; zero and negative input
        // give null.
        return unicodeChar < 0x100 ? unicodeChar : 0x01000000 + unicodeChar;
    }
}
