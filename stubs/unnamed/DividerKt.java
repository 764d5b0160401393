// Stand-in for Material3's HorizontalDivider.
package unnamed;

public final class DividerKt {
    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        // Zero thickness becomes 1, unlike Material3.
        Modifier line = Sizing.height(modifier == null ? Sizing.fillMaxWidth : modifier.then(Sizing.fillMaxWidth), thickness == 0.0F ? 1.0F : thickness);
        LayoutPrimitives.spacer(composer, line.then(new Modifiers(Modifiers.BACKGROUND, 0, 0, 0, 0, color)));
    }
}
