// Stand-in for Compose foundation text context-menu item keys (Cut, Copy, Paste, SelectAll, Autofill).
package unnamed;

public final class ip {
    public static final Object N = new Object(), O = new Object(), P = new Object(), Q = new Object(), R = new Object();
}
