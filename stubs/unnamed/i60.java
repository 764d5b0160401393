// Stand-in for Compose's LocalIndication.
package unnamed;

public final class i60 {
    public static final ProvidableLocal a = new ProvidableLocal(() -> null);
}
