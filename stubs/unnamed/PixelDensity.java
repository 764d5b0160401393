// Stand-in for Compose UI Density with Dp.toPx.
package unnamed;

public interface PixelDensity extends Density {
    default float toPx(float dp) {
        return dp * getDensity();
    }
}
