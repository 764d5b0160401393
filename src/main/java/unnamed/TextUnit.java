/*
 * Wraps one packed long and names it. toString maps the whole value to Unspecified, Sp or Em, and
 * anything else to Invalid.
 */
package unnamed;

public final class TextUnit
{
    public final long packed;
    
    public TextUnit(final long packed) {
        this.packed = packed;
    }
    
    /**
     * Matches the entire long, so 4294967296 (1 shifted left by 32) gives Sp, while that plus any
     * low bits gives Invalid.
     */
    public static String unitName(final long n) {
        return same(n, 0L) ? "Unspecified" : (same(n, 4294967296L) ? "Sp" : (same(n, 8589934592L) ? "Em" : "Invalid"));
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof TextUnit && this.packed == ((TextUnit)o).packed;
    }
    
    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }
    
    @Override
    public final String toString() {
        final long packed = this.packed;
        return unitName(packed);
    }
    
    public static final boolean same(final long n, final long n2) {
        return n == n2;
    }
}
