// Stand-in for Material3's ripple().
package unnamed;

public final class c01 {
    /** ripple(radius) with the defaults of the mask. */
    public static e01 a(float radius, int mask) {
        return new e01(radius);
    }
}
