// Stand-in for Compose UI TransformOrigin.Center (packed 0.5f, 0.5f).
package unnamed;

public final class OriginDefaults {
    public static final int index = 0;
    public static final long center = 0x3F0000003F000000L;
}
