// Stand-in for Compose UI graphics' ImageVector.Builder: path nodes into one android.graphics.Path.
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class VectorIconBuilder {
    public final String name;
    public final float defaultWidth, defaultHeight, viewportWidth, viewportHeight;
    public final Path path = new Path();

    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tint, int blendMode,
            boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /**
     * fill and the constructor's tint, blendMode and autoMirror are ignored, and all paths merge
     * into one Path, whereas ImageVector keeps each path with its own fill.
     */
    public static void addPath(VectorIconBuilder builder, List nodes, SolidColor fill) {
        Path path = builder.path;
        for (Object node : nodes) {
            if (node instanceof PathMoveTo) {
                path.moveTo(((PathMoveTo) node).x, ((PathMoveTo) node).y);
            } else if (node instanceof PathLineTo) {
                path.lineTo(((PathLineTo) node).x, ((PathLineTo) node).y);
            } else if (node instanceof PathRelativeLineTo) {
                path.rLineTo(((PathRelativeLineTo) node).dx, ((PathRelativeLineTo) node).dy);
            } else {
                path.close();
            }
        }
    }

    public final VectorIcon build() {
        return new VectorIcon(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, this.path);
    }
}
