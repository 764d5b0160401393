/*
 * Wraps two 32-bit ints packed into one long, with x in the high half and y in the low half.
 * Static helpers add, subtract, compare and print packed values directly, without an IntOffset
 * object.
 */
package unnamed;

public final class IntOffset {
    public final long packedValue;

    public IntOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean isEqual(long first, long second) {
        return first == second;
    }

    public static final long minus(long first, long second) {
        // Each half is subtracted as an int, so overflow wraps within that half. The low result is
        // masked so its sign bits can't spill into the high half. For example, (3,5) minus (1,7)
        // gives (2,-2), with -2 stored as 0xFFFFFFFE in the low half.
        return (((long) (((int) (first >> 32)) - ((int) (second >> 32)))) << 32) | ((((int) (first & 4294967295L)) - ((int) (second & 4294967295L))) & 4294967295L);
    }

    public static final long plus(long first, long second) {
        return (((long) (((int) (first >> 32)) + ((int) (second >> 32)))) << 32) | ((((int) (first & 4294967295L)) + ((int) (second & 4294967295L))) & 4294967295L);
    }

    public static String toDisplayString(long packedValue) {
        StringBuilder sb = new StringBuilder("(");
        sb.append((int) (packedValue >> 32));
        sb.append(", ");
        return Hashes.appendAndClose(sb, (int) (packedValue & 4294967295L), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntOffset)) {
            return false;
        }
        long other = ((IntOffset) obj).packedValue;
        return this.packedValue == other;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toDisplayString(this.packedValue);
    }
}
