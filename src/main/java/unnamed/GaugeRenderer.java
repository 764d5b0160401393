/*
 * Draws a two-part gauge into the given DrawScope each time it is invoked: a rounded box as wide
 * as startX, a fixed gap, then a rounded section as wide as startY, both spanning the full canvas
 * height. Two drawWave calls add further shapes, the section gets evenly spaced dashed dividers,
 * and both rectangles are outlined after their fills. A vertical marker in the middle of the gap
 * is then styled by the ordinal of axis.position. The palette and the dashed flag pick every
 * color, and size is used only as the alpha of one marker style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.DashPathEffect;

import java.util.List;

public final class GaugeRenderer implements Function1
{
    public final float startX;
    public final float startY;
    public final AppColors palette;
    public final boolean dashed;
    /**
     * Number of equal parts the section is split into; values of 1 or less draw no dividers.
     */
    public final int steps;
    public final Style axis;
    public final float size;
    
    public GaugeRenderer(final float startX, final float startY, final AppColors palette, final boolean dashed, final int steps, final Style axis, final float size) {
        this.startX = startX;
        this.startY = startY;
        this.palette = palette;
        this.dashed = dashed;
        this.steps = steps;
        this.axis = axis;
        this.size = size;
    }
    
    /**
     * Takes the DrawScope as an untyped argument, draws synchronously and returns Unit for every
     * handled position.
     */
    @Override
    public final Object invoke(final Object o) {
        final DrawScope drawScope = (DrawScope)o;
        // startX sets the first box width and startY the section width; both pass through toPx,
        // like every fixed length below.
        final float left = drawScope.toPx(this.startX);
        final float gap = drawScope.toPx(28.0f);
        final float width = drawScope.toPx(this.startY);
        // Offsets and sizes are packed as two float bit patterns in one long: x or width high, y or height low.
        final float height = Float.intBitsToFloat((int)(drawScope.getSize() & 0xFFFFFFFFL));
        final float radius = drawScope.toPx(6.0f);
        // The same radius fills both halves, giving equal horizontal and vertical corner radii.
        final long cornerRadius = (long)Float.floatToRawIntBits(radius) << 32 | ((long)Float.floatToRawIntBits(radius) & 0xFFFFFFFFL);
        final float end = left + width;
        final AppColors palette = this.palette;
        final long background = palette.background;
        final long outline = palette.outline;
        final long accent = palette.accent;
        // The first box starts at the origin, and its packed size is (left, height).
        DrawScope.drawRoundRect(drawScope, background, 0L, (long)Float.floatToRawIntBits(left) << 32 | ((long)Float.floatToRawIntBits(height) & 0xFFFFFFFFL), cornerRadius, null, 240);
        final float sectionStart = left + gap;
        // The section is offset by left plus gap, so with left 80 and gap 56 it starts at x 136.
        DrawScope.drawRoundRect(drawScope, palette.surface, (long)Float.floatToRawIntBits(sectionStart) << 32 | ((long)Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(width) << 32 | ((long)Float.floatToRawIntBits(height) & 0xFFFFFFFFL), cornerRadius, null, 240);
        PairingScreensKt.drawWave(height, end, drawScope, cornerRadius, 0.0f, left, 0.0f, palette.secondary, palette.surface);
        final boolean dashed = this.dashed;
        // When dashed, the section wave uses accent at 14 percent alpha; otherwise outline with
        // Colors.inactive.
        if (dashed) {
            PairingScreensKt.drawWave(height, end, drawScope, cornerRadius, sectionStart, width, left, palette.accent, Colors.withAlpha(0.14f, palette.accent));
        }
        else {
            PairingScreensKt.drawWave(height, end, drawScope, cornerRadius, sectionStart, width, left, palette.outline, Colors.inactive);
        }
        // Dividers sit at i/steps of the section width, skipping both edges; steps 4, width 200
        // and sectionStart 100 give x at 150, 200 and 250.
        for (int i = 1; i < this.steps; ++i) {
            final float x = i * width / this.steps + sectionStart;
            // Divider color follows the same dashed choice as the section outline below.
            final long color = dashed ? accent : outline;
            final float strokeWidth = drawScope.toPx(1.0f);
            final float[] intervals = { drawScope.toPx(4.0f), drawScope.toPx(4.0f) };
            DrawScope.drawLine(drawScope, color, (long)Float.floatToRawIntBits(x) << 32 | ((long)Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(x) << 32 | ((long)Float.floatToRawIntBits(height) & 0xFFFFFFFFL), strokeWidth, new PathEffectWrapper(new DashPathEffect(intervals, 0.0f)), 464);
        }
        // Outlines come after the fills, waves and dividers so later draws paint them on top.
        DrawScope.drawRoundRect(drawScope, palette.outline, 0L, (long)Float.floatToRawIntBits(left) << 32 | ((long)Float.floatToRawIntBits(height) & 0xFFFFFFFFL), cornerRadius, new Stroke(drawScope.toPx(1.0f), 0.0f, 0, 0, 30), 224);
        DrawScope.drawRoundRect(drawScope, dashed ? accent : outline, (long)Float.floatToRawIntBits(sectionStart) << 32 | ((long)Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(width) << 32 | ((long)Float.floatToRawIntBits(height) & 0xFFFFFFFFL), cornerRadius, new Stroke(drawScope.toPx(1.0f), 0.0f, 0, 0, 30), 224);
        final Position position = this.axis.position;
        // The marker is centered in the gap: left 80 and gap 56 give markerX 108.
        final float markerX = gap / 2.0f + left;
        final float markerWidth = drawScope.toPx(2.0f);
        final float[] markerIntervals = { drawScope.toPx(5.0f), drawScope.toPx(5.0f) };
        final PathEffectWrapper pathEffectWrapper = new PathEffectWrapper(new DashPathEffect(markerIntervals, 0.0f));
        final long indicator = Layout.indicatorColor(palette);
        // Each case draws the marker and returns; the dashed path effect built above is used only
        // by ordinals 1, 0 and 3.
        switch (position.ordinal()) {
            case 1: {
                // Ordinal 1 draws a dashed line in the outline color.
                DrawScope.drawLine(drawScope, palette.outline, (long)Float.floatToRawIntBits(markerX) << 32 | ((long)Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(markerX) << 32 | ((long)Float.floatToRawIntBits(height) & 0xFFFFFFFFL), markerWidth, pathEffectWrapper, 464);
                return Unit.INSTANCE;
            }
            case 2: {
                // Ordinal 2 draws a solid indicator line plus two small rounded bars.
                DrawScope.drawLine(drawScope, indicator, (long)Float.floatToRawIntBits(markerX) << 32 | ((long)Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(markerX) << 32 | ((long)Float.floatToRawIntBits(height) & 0xFFFFFFFFL), markerWidth, null, 496);
                for (final Number number : (List<Number>)ListUtils.listOf(new Float[] { 0.22f, 0.78f })) {
                    final float fraction = number.floatValue();
                    final float barLeft = markerX - drawScope.toPx(3.0f);
                    // Each bar is 6 wide and 14 tall, so subtracting 3 and 7 centers it on the
                    // line at 22 and 78 percent of the height.
                    final float barTop = height * fraction - drawScope.toPx(7.0f);
                    final long barOffset = (long)Float.floatToRawIntBits(barLeft) << 32 | ((long)Float.floatToRawIntBits(barTop) & 0xFFFFFFFFL);
                    final float barWidth = drawScope.toPx(6.0f);
                    final float barHeight = drawScope.toPx(14.0f);
                    final long barSize = (long)Float.floatToRawIntBits(barWidth) << 32 | ((long)Float.floatToRawIntBits(barHeight) & 0xFFFFFFFFL);
                    final float barRadius = drawScope.toPx(3.0f);
                    DrawScope.drawRoundRect(drawScope, indicator, barOffset, barSize, (long)Float.floatToRawIntBits(barRadius) << 32 | ((long)Float.floatToRawIntBits(barRadius) & 0xFFFFFFFFL), null, 240);
                }
                return Unit.INSTANCE;
            }
            case 0:
            case 3: {
                // Ordinals 0 and 3 share a dashed indicator line whose alpha comes from size.
                DrawScope.drawLine(drawScope, Colors.withAlpha(this.size, indicator), (long)Float.floatToRawIntBits(markerX) << 32 | ((long)Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(markerX) << 32 | ((long)Float.floatToRawIntBits(height) & 0xFFFFFFFFL), markerWidth, pathEffectWrapper, 464);
                return Unit.INSTANCE;
            }
            case 4: {
                // The marker line is split around the middle, leaving a gap of 0.36 times the
                // height; with height 100 the segments end at 32 and start at 68.
                final float halfGap = height * 0.18f;
                final float middle = height / 2.0f;
                DrawScope.drawLine(drawScope, palette.marker, (long)Float.floatToRawIntBits(markerX) << 32 | ((long)Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(markerX) << 32 | ((long)Float.floatToRawIntBits(middle - halfGap) & 0xFFFFFFFFL), markerWidth, null, 496);
                DrawScope.drawLine(drawScope, palette.marker, (long)Float.floatToRawIntBits(markerX) << 32 | ((long)Float.floatToRawIntBits(middle + halfGap) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(markerX) << 32 | ((long)Float.floatToRawIntBits(height) & 0xFFFFFFFFL), markerWidth, null, 496);
                final long markerColor = palette.marker;
                final float crossLeft = markerX - drawScope.toPx(5.0f);
                final float crossTop = middle - drawScope.toPx(5.0f);
                final long crossStart = (long)Float.floatToRawIntBits(crossLeft) << 32 | ((long)Float.floatToRawIntBits(crossTop) & 0xFFFFFFFFL);
                final float crossRight = drawScope.toPx(5.0f) + markerX;
                final float crossBottom = drawScope.toPx(5.0f) + middle;
                // A short diagonal from up-left to down-right of the middle, 5 on each side,
                // crosses the gap.
                DrawScope.drawLine(drawScope, markerColor, crossStart, (long)Float.floatToRawIntBits(crossRight) << 32 | ((long)Float.floatToRawIntBits(crossBottom) & 0xFFFFFFFFL), markerWidth, null, 496);
                return Unit.INSTANCE;
            }
            default: {
                // Any other ordinal raises through Unreachable.error; the null return is only
                // reached if that call returns.
                Unreachable.error();
                return null;
            }
        }
    }
}
