// Stand-in for Compose UI graphics' DrawScope over android.graphics.Canvas. Offsets, sizes and corner radii are two floats
// packed in a long (x or width in the high 32 bits); colours are Colors longs; the int is the $default mask.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface DrawScope {
    float getDensity();

    DrawContext getDrawContext();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    default long getSize() {
        return getDrawContext().getSize();
    }

    default long getCenter() {
        long size = getSize();
        return (long) Float.floatToRawIntBits(x(size) / 2.0F) << 32 | (Float.floatToRawIntBits(y(size) / 2.0F) & 0xFFFFFFFFL);
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    // A null style fills.
    static Paint paint(long color, Stroke style) {
        // Only colour and stroke reach the Paint; Compose's alpha, colour filter and blend mode
        // have no counterpart here.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorConversions.toArgbInt(color));
        if (style != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.width);
            paint.setStrokeMiter(style.miter == 0 ? 4.0F : style.miter);
            paint.setStrokeCap(Paint.Cap.values()[style.cap]);
            paint.setStrokeJoin(Paint.Join.values()[style.join]);
        }
        return paint;
    }

    static void drawPathDefault(DrawScope scope, PathBuilder path, long color, Stroke style, int defaults) {
        scope.getDrawContext().getCanvas().drawPath(path.path, paint(color, style));
    }

    static void drawRoundRect(DrawScope scope, long color, long topLeft, long size, long cornerRadius, Stroke style, int defaults) {
        float left = x(topLeft), top = y(topLeft);
        // The default mask is ignored, so a defaulted size or corner radius is drawn as passed,
        // where Compose substitutes the scope's size and zero radii.
        scope.getDrawContext().getCanvas().drawRoundRect(new RectF(left, top, left + x(size), top + y(size)), x(cornerRadius), y(cornerRadius), paint(color, style));
    }

    static void drawLine(DrawScope scope, long color, long start, long end, float width, PathEffectWrapper effect, int defaults) {
        Paint paint = paint(color, new Stroke(width, 0, 0, 0, 0));
        paint.setPathEffect(effect == null ? null : effect.effect);
        scope.getDrawContext().getCanvas().drawLine(x(start), y(start), x(end), y(end), paint);
    }

    // The DrawScope a Canvas View's onDraw gives its block.
    final class Impl implements DrawScope {
        public final DrawContext context;
        public final float density;

        public Impl(Canvas canvas, int width, int height, float density) {
            this.context = new DrawContext(canvas, (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL));
            this.density = density;
        }

        public final float getDensity() {
            return this.density;
        }

        public final DrawContext getDrawContext() {
            return this.context;
        }
    }
}
