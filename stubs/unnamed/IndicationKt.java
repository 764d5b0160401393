// Stand-in for Compose's LocalIndication.
package unnamed;

public final class IndicationKt {
    /**
     * The default here is null, while Compose's LocalIndication defaults to
     * DefaultDebugIndication.
     */
    public static final ProvidableLocal LocalIndication = new ProvidableLocal(() -> null);
}
