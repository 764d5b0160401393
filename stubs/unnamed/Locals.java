// Stand-in for material3's LocalColorScheme (the app's colours) and Compose UI's LocalDensity.
package unnamed;


public final class Locals {
    public static final ProvidableLocal appColors = new ProvidableLocal(() -> AppColors.LIGHT);
    public static final ProvidableLocal density = new ProvidableLocal(() -> {
        throw new IllegalStateException("LocalDensity not provided");
    });
}
