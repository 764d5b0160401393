// Stand-in for Compose UI boxed Offset (packed x/y floats).
package unnamed;

public final class lo0 {
    public final long a;
    public lo0(long a) {
        this.a = a;
    }
}
