// Stand-in for Material3's ripple indication factory.
package unnamed;

public final class e01 {
    public final float radius;

    public e01(float radius) {
        this.radius = radius;
    }
}
