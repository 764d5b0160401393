// Stand-in for Compose foundation's RoundedCornerShape(Dp) factory.
package unnamed;

public final class Shapes {
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
}
