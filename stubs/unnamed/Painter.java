// Stand-in for Compose UI Painter.
package unnamed;

public abstract class Painter {
    /**
     * These return void here; Compose's applyAlpha and applyColorFilter return a Boolean.
     */
    public abstract void applyAlpha(float alpha);
    public abstract void applyColorFilter(TintFilter colorFilter);
    public abstract long getIntrinsicSize();
    public abstract void onDraw(NodeDrawScope scope);
}
