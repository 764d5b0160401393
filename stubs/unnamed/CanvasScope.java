// Stand-in for Compose UI CanvasDrawScope: an android Canvas and its packed float size.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class CanvasScope {
    public final Canvas canvas;
    public final long size;
    public CanvasScope(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }
    public final long getSize() {
        return this.size;
    }
    // DrawScope.drawImage(image, srcSize, dstSize, alpha, colorFilter, filterQuality) at offset 0.
    public static void drawImage(NodeDrawScope scope, BitmapImage image, long srcSize, long dstSize, float alpha, TintFilter filter, int quality, int mask) {
        Paint p = new Paint();
        p.setAlpha(Math.round(alpha * 255));
        p.setFilterBitmap(quality > 0);
        p.setColorFilter(filter == null ? null : filter.filter);
        scope.canvas.canvas.drawBitmap(image.bitmap, new Rect(0, 0, (int) (srcSize >> 32), (int) srcSize), new Rect(0, 0, (int) (dstSize >> 32), (int) dstSize), p);
    }
}
