package unnamed;

public final class BoxWithConstraintsScopeImpl {
    public final Density density;
    public final long constraints;

    public BoxWithConstraintsScopeImpl(SubcomposeMeasureScope density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    /**
     * When the constraints have a bounded width, the max width is converted through the density;
     * otherwise the width is positive infinity.
     */
    public final float maxWidth() {
        long constraints = this.constraints;
        if (Constraints.hasBoundedWidth(constraints)) {
            int maxWidth = Constraints.getMaxWidth(constraints);
            return this.density.toDp(maxWidth);
        }
        return Float.POSITIVE_INFINITY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BoxWithConstraintsScopeImpl) {
                BoxWithConstraintsScopeImpl other = (BoxWithConstraintsScopeImpl) obj;
                // Equality needs an equal density and equal constraints. hashCode mixes the same
                // two fields so that it stays consistent.
                return Equality.areEqual(this.density, other.density) && Constraints.areEqual(this.constraints, other.constraints);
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
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + Constraints.toString(this.constraints) + ')';
    }
}
