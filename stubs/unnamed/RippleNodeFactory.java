// Stand-in for Material3's ripple indication factory.
package unnamed;

public final class RippleNodeFactory {
    public final float radius;

    public RippleNodeFactory(float radius) {
        this.radius = radius;
    }
}
