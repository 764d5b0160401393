// Stand-in for an unknown library constant built from (3, null, k).
package unnamed;

public final class OffsetConfig {
    public final int a, c;
    public final Object b;
    public OffsetConfig(int a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
