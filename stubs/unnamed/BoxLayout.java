// Stand-in for Compose foundation's Box measure and placement helpers (library fragments only).
package unnamed;

public final class BoxLayout {
    /** placeInBox: the stand-in's boxes are FrameLayouts, which place their children by gravity themselves. */
    public static void placeChild(PlacementArea area, PlacedItem item, MeasuredItem measurable, Object layoutDirection, int boxWidth, int boxHeight, Object alignment) {
    }
}
