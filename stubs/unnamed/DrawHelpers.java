// Stand-in for the inlined ends of Compose's DrawScope.withTransform (restore) and drawArc.
package unnamed;

import android.graphics.RectF;

public final class DrawHelpers {
    public static void restore(DrawContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }

    // An arc over the whole size, inset by half the stroke.
    public static void drawArc(DrawScope scope, float startAngle, float sweepAngle, long color, Stroke stroke) {
        long size = scope.getSize();
        float inset = stroke.width / 2.0F;
        scope.getDrawContext().getCanvas().drawArc(new RectF(inset, inset, DrawScope.x(size) - inset, DrawScope.y(size) - inset), startAngle, sweepAngle, false,
                DrawScope.paint(color, stroke));
    }
}
