/*
 * Map key pairing a Float weight with an optional style; two keys are equal when their weights are
 * equal and Equality.areEqual holds for their styles.
 */
package unnamed;

public final class WeightStyleKey {
    public final Float weight;
    public StyleValue style;

    public WeightStyleKey(Float weight, StyleValue style) {
        this.weight = weight;
        this.style = style;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof WeightStyleKey) && ((WeightStyleKey) obj).weight.equals(this.weight) && Equality.areEqual(((WeightStyleKey) obj).style, this.style);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // weight must be non-null here and in equals; a null style adds 0, and style is mutable,
        // so changing it alters the hash.
        return Hashes.combine(0, this.weight.hashCode() * 31, 31) + (this.style == null ? 0 : this.style.hashCode());
    }
}
