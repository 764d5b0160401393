// Stand-in for Compose foundation's FillElement (fillMaxWidth, fillMaxSize): the View matches its parent on those axes.
package unnamed;

public final class FillModifier implements Modifier {
    public final float fraction;
    // 1 width, 2 height, 3 both
    public final int axes;

    public FillModifier(float fraction, int axes) {
        this.fraction = fraction;
        this.axes = axes;
    }
}
