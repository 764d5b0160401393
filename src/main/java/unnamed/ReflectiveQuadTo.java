/*
 * Value type for a reflective quadratic path command to (x, y), with equals, hashCode and toString
 * based on both coordinates.
 */
package unnamed;

public final class ReflectiveQuadTo extends PathCommand {
    public final float x;
    public final float y;

    public ReflectiveQuadTo(float f, float f2) {
        super(1);
        this.x = f;
        this.y = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveQuadTo)) {
            return false;
        }
        ReflectiveQuadTo reflectiveQuadTo = (ReflectiveQuadTo) obj;
        // Float.compare treats NaN as equal to NaN and keeps 0.0 distinct from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.x, reflectiveQuadTo.x) == 0 && Float.compare(this.y, reflectiveQuadTo.y) == 0;
    }

    @Override
    public final int hashCode() {
        int floatToIntBits = Float.hashCode(this.x);
        // Combines the two coordinate hashes as 31 * hash(x) + hash(y), so swapping x and y
        // usually changes the result.
        return Float.hashCode(this.y) + (floatToIntBits * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReflectiveQuadTo(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(')');
        return sb.toString();
    }
}
