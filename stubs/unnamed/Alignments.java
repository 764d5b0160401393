// Stand-in for Compose UI's Alignment companion constants, as Android Gravity values.
package unnamed;

import android.view.Gravity;

public final class Alignments implements HorizontalAlignment, VerticalAlignment {
    /**
     * Each constant holds only an Android Gravity flag and serves either axis, unlike Compose's
     * bias-based alignments.
     */
    public static final Alignments start = new Alignments(Gravity.START);
    public static final Alignments top = new Alignments(Gravity.TOP);
    public static final Alignments centerVertically = new Alignments(Gravity.CENTER_VERTICAL);
    public static final Alignments bottom = new Alignments(Gravity.BOTTOM);
    public static final Alignments center = new Alignments(Gravity.CENTER);
    public static final Alignments topStart = new Alignments(Gravity.TOP | Gravity.START);
    public final int gravity;

    public Alignments(int gravity) {
        this.gravity = gravity;
    }

    public final int gravity() {
        return this.gravity;
    }
}
