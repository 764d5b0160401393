// Stand-in for Compose UI graphics' vector DefaultFillType (NonZero).
package unnamed;

public final class VectorDefaults {
    public static final int defaultFillType = 0;
}
