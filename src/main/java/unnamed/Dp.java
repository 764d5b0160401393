/*
 * Holds one float and defines equality and hashing over it together with fixed zero components, so
 * two instances match exactly when their values compare equal under FloatEq.areEqual.
 */
package unnamed;

public final class Dp
{
    public final float value;
    
    public Dp(final float value) {
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Identity returns true at once; null or any non-Dp object falls through to false.
        if (this != o) {
            if (o != null && o instanceof Dp) {
                final Dp dp = (Dp)o;
                // Only the value component varies; the other components are constant zeros.
                if (FloatEq.areEqual(0.0f, 0.0f) && FloatEq.areEqual(0.0f, 0.0f) && FloatEq.areEqual(0.0f, 0.0f) && FloatEq.areEqual(this.value, dp.value) && FloatEq.areEqual(0.0f, 0.0f)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The seed folds only constant zeros through Hashes.mix with multiplier 31, so the value
        // mixed in next is the only input that changes the result.
        final int hash = Hashes.mix(0.0f, Hashes.mix(0.0f, Float.hashCode(0.0f) * 31, 31), 31);
        final int valueHash = Hashes.mix(this.value, hash, 31);
        return Float.hashCode(0.0f) + valueHash;
    }
}
