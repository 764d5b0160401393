// Stand-in for Compose UI graphics' DrawContext: the android Canvas and the packed float size (width high, height low).
package unnamed;

import android.graphics.Canvas;

public final class DrawContext {
    public final Canvas canvas;
    public long size;
    // DrawTransform: rotate is the only transform used.
    public final DrawContext transform = this;

    public DrawContext(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public final Canvas getCanvas() {
        return this.canvas;
    }

    public final long getSize() {
        return this.size;
    }

    public final void rotate(float degrees, long pivot) {
        this.canvas.rotate(degrees, DrawScope.x(pivot), DrawScope.y(pivot));
    }

    public final void setSize(long size) {
        this.size = size;
    }
}
