/*
 * An immutable pair of values that compares by content. The tests use it for width and height
 * pairs, such as the sizes checked against PairingScreensKt.scaledSize.
 */
package unnamed;

/** A pair of values (kotlin Pair with public fields). */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ValuePair && Equality.areEqual(this.first, ((ValuePair) other).first) && Equality.areEqual(this.second, ((ValuePair) other).second);
    }

    @Override
    public final int hashCode() {
        // Nulls hash as 0. With Integers, (1, 2) hashes to 1 × 31 + 2 = 33.
        return (this.first == null ? 0 : this.first.hashCode()) * 31 + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public final String toString() {
        // That same pair prints as (1, 2).
        return "(" + this.first + ", " + this.second + ")";
    }
}
