// Stand-in for Compose foundation's TextSelectionColors.
package unnamed;

public final class eg1 {
    public final long handleColor;
    public final long backgroundColor;

    public eg1(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
