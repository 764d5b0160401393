// Stand-in for Material3's ripple().
package unnamed;

public final class RippleKt {
    /** ripple(radius) with the defaults of the mask. */
    public static RippleNodeFactory ripple(float radius, int mask) {
        return new RippleNodeFactory(radius);
    }
}
