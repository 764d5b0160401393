// Stand-in for Compose foundation's Spacer and UI geometry's RoundRect (as the Path that outlines it).
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class LayoutPrimitives {
    public static void spacer(Composer composer, Modifier modifier) {
        Updaters.begin(composer, NodeFactory.SPACER);
        Updaters.set(NodeRegistry.setModifier, composer, modifier);
        Updaters.end(composer);
    }

    public static Path roundRect(float left, float top, float right, float bottom, long cornerRadius) {
        Path path = new Path();
        path.addRoundRect(new RectF(left, top, right, bottom), DrawScope.x(cornerRadius), DrawScope.y(cornerRadius), Path.Direction.CW);
        return path;
    }
}
