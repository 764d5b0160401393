/*
 * Lays out ConnectionStatusIcon's illustration in a column. It sizes the two boxes from the
 * available width, draws them on one GaugeRenderer canvas, and then adds the caption text. Every
 * size is derived from boxHeight, so scaling boxHeight scales the whole picture.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * ConnectionStatusIcon's illustration: the computer's screen and this device side by side (this
 * device in the stream's shape, split into its tiles), drawn by GaugeRenderer, with a caption naming
 * the computer, the link and the stream size.
 */
public final class IconLambda implements Function3 {
    public final float aspect;
    public final float phase;
    public final AppColors colors;
    public final boolean ready;
    public final int tiles;
    public final Style style;
    public final float alpha;
    public final boolean active;
    public final boolean wide;
    public final int width;
    public final int height;

    public IconLambda(float aspect, float phase, AppColors colors, boolean ready, int tiles, Style style, float alpha, boolean active, boolean wide, int width, int height) {
        this.aspect = aspect;
        this.phase = phase;
        this.colors = colors;
        this.ready = ready;
        this.tiles = tiles;
        this.style = style;
        this.alpha = alpha;
        this.active = active;
        this.wide = wide;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) changed).intValue();
        // When shouldExecute says no, the group is skipped and no column node is started, so
        // endGroup below is not reached either.
        if (!composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        float maxWidth = ((BoxWithConstraintsScopeImpl) scope).maxWidth();
        // The computer box is always 1.6 times as wide as it is tall, while the device box is
        // boxHeight times aspect.
        float boxHeight = this.wide ? 120.0F : 96.0F;
        float computerWidth = boxHeight * 1.6F;
        float deviceWidth = boxHeight * this.aspect;
        // Shrink both boxes (and the height) when they don't fit next to each other
        float fit = (maxWidth - 28.0F) / (computerWidth + deviceWidth);
        // Example: not wide with aspect 0.75 gives 153.6 + 72 = 225.6; with maxWidth 200, fit is
        // 172 / 225.6 ≈ 0.76, so the boxes become about 117 and 55 wide and 73 tall. An unbounded
        // width, or a fit of 1 or more, leaves the sizes alone, so the boxes never grow.
        if (!Float.isInfinite(maxWidth) && fit < 1.0F) {
            computerWidth *= fit;
            deviceWidth *= fit;
            boxHeight *= fit;
        }

        ScreenParts.startNode(composer, ColumnKt.columnMeasurePolicy(ComposeHelpers.arrangementTop, Alignments.start, composer, 0), EmptyModifier.INSTANCE);
        GaugeRenderer renderer = new GaugeRenderer(computerWidth, deviceWidth, this.colors, this.ready, this.tiles, this.style, this.alpha);
        // The canvas width is both boxes plus the fixed 28 gap that the fit calculation subtracted
        // first.
        Modifiers.canvas(Sizing.size(EmptyModifier.INSTANCE, computerWidth + 28.0F + deviceWidth, boxHeight), renderer, composer, 6);
        // Example caption: the computer name, then " · USB · " when active, then the formatted
        // size; " · 3 tiles" is added only when tiles is above 1.
        String caption = this.style.computerName + (this.active ? " \u00b7 USB \u00b7 " : " \u00b7 Wi-Fi \u00b7 ") + PairingScreensKt.formatDimensions(this.width, this.height)
                + (this.tiles > 1 ? " \u00b7 " + this.tiles + " tiles" : "");
        TextStyle captionStyle = Layout.styleOf(((AppTypography) composer.consume(Typography.LocalTypography)).labelMedium);
        TextKt.Text(caption, Modifiers.paddingEach(EmptyModifier.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13), this.colors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                captionStyle, composer, 0, 0, 131064);
        // Closes the column node opened by startNode above.
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
