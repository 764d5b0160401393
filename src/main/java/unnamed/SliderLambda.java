/*
 * Draws a preview of one stream shape inside the option's canvas. The stream's width and height
 * fix an aspect ratio. The rectangle is fitted to the canvas, centred and filled, then split by
 * tiles - 1 vertical lines. The outline is drawn last so the border sits over the dividers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// ScaleOption's preview: the stream's shape fitted into the canvas, split into its tiles, in the accent colours when selected.
public final class SliderLambda implements Function1 {
    public final int width;
    public final int tiles;
    public final int height;
    public final boolean selected;
    public final AppColors colors;

    public SliderLambda(int width, int tiles, int height, boolean selected, AppColors colors) {
        this.width = width;
        this.tiles = tiles;
        this.height = height;
        this.selected = selected;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope drawScope = (DrawScope) o;
        long canvasSize = drawScope.getSize();
        // getSize packs the width into the high 32 bits and the height into the low 32, each as
        // raw float bits.
        float canvasWidth = Float.intBitsToFloat((int) (canvasSize >> 32));
        float canvasHeight = Float.intBitsToFloat((int) (canvasSize & 0xFFFFFFFFL));
        // A height below 1 counts as 1 to avoid dividing by zero. A width of 0 gives aspect 0, so
        // h becomes infinite and is clamped to the canvas height with w = 0.
        float aspect = (float) this.width / (this.height < 1 ? 1 : this.height);
        float w = canvasWidth;
        float h = canvasWidth / aspect;
        // Example: a 2560x1600 stream (aspect 1.6) in a 160x80 canvas gives h = 100, which is too
        // tall. So h = 80 and w = 128, giving left = 16 and top = 0.
        if (h > canvasHeight) {
            h = canvasHeight;
            w = canvasHeight * aspect;
        }

        float left = (canvasWidth - w) / 2.0F;
        float top = (canvasHeight - h) / 2.0F;
        float radius = drawScope.toPx(2.0F);
        long topLeft = (long) Float.floatToRawIntBits(left) << 32 | ((long) Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
        long size = (long) Float.floatToRawIntBits(w) << 32 | ((long) Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
        long corner = (long) Float.floatToRawIntBits(radius) << 32 | ((long) Float.floatToRawIntBits(radius) & 0xFFFFFFFFL);
        long line = this.selected ? this.colors.accent : this.colors.outline;
        DrawScope.drawRoundRect(drawScope, this.selected ? this.colors.accentSoft : this.colors.surface, topLeft, size, corner, null, 240);
        for (int i = 1; i < this.tiles; ++i) {
            // With 2 tiles in that example, the one divider sits at 16 + 128 / 2 = 80. One tile or
            // fewer draws no dividers.
            float x = left + i * w / this.tiles;
            DrawScope.drawLine(drawScope, line, (long) Float.floatToRawIntBits(x) << 32 | ((long) Float.floatToRawIntBits(top) & 0xFFFFFFFFL),
                    (long) Float.floatToRawIntBits(x) << 32 | ((long) Float.floatToRawIntBits(top + h) & 0xFFFFFFFFL), drawScope.toPx(1.0F), null, 496);
        }

        DrawScope.drawRoundRect(drawScope, line, topLeft, size, corner, new Stroke(drawScope.toPx(this.selected ? 1.5F : 1.0F), 0.0F, 0, 0, 30), 224);
        return Unit.INSTANCE;
    }
}
