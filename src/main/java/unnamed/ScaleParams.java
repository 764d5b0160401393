/*
 * Mutable transform parameters that start at unit scale on both axes, a camera distance of 8 and
 * the default center origin.
 */
package unnamed;

public final class ScaleParams {
    public float scaleX;
    public float scaleY;
    public float cameraDistance;
    public long transformOrigin;

    public ScaleParams() {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.cameraDistance = 8.0f;
        int originIndex = OriginDefaults.index;
        this.transformOrigin = OriginDefaults.center;
    }
}
