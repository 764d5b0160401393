// Stand-in for Compose UI graphics' AndroidPath (its android.graphics.Path) and Path.addRoundRect.
package unnamed;

import android.graphics.Path;

public final class PathBuilder {
    public final Path path = new Path();

    public static void addRoundRect(PathBuilder builder, Path roundRect) {
        builder.path.addPath(roundRect);
    }
}
