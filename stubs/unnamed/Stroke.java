// Stand-in for Compose UI graphics' drawscope Stroke (width px, miter, cap and join as Paint.Cap/Join ordinals).
package unnamed;

public final class Stroke {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /**
     * The defaults mask is ignored; every argument is used as given.
     */
    public Stroke(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }
}
