// Stand-in for Compose UI boxed Offset (packed x/y floats).
package unnamed;

public final class Offset {
    public final long packedValue;
    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }
}
