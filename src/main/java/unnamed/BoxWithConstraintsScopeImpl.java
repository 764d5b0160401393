package unnamed;

public final class BoxWithConstraintsScopeImpl {
    public final fr density;
    public final long constraints;

    public BoxWithConstraintsScopeImpl(za1 density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    /**
     * When hm.d says the constraints are bounded, hm.h is converted through the density; otherwise
     * the width is positive infinity.
     */
    public final float maxWidth() {
        long constraints = this.constraints;
        if (hm.d(constraints)) {
            int maxWidth = hm.h(constraints);
            return this.density.u0(maxWidth);
        }
        return Float.POSITIVE_INFINITY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BoxWithConstraintsScopeImpl) {
                BoxWithConstraintsScopeImpl other = (BoxWithConstraintsScopeImpl) obj;
                // Equality needs an equal density and equal constraints under hm.b. hashCode mixes
                // the same two fields so that it stays consistent.
                return Equality.areEqual(this.density, other.density) && hm.b(this.constraints, other.constraints);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.constraints) + (this.density.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + hm.k(this.constraints) + ')';
    }
}
