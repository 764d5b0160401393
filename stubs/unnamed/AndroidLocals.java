// Stand-in for Compose UI's LocalContext and LocalConfiguration (ComposeHostView provides them).
package unnamed;


public final class AndroidLocals {
    public static final ProvidableLocal localContext = new ProvidableLocal(() -> {
        throw new IllegalStateException("LocalContext not provided");
    });
    public static final ProvidableLocal localConfiguration = new ProvidableLocal(() -> {
        throw new IllegalStateException("LocalConfiguration not provided");
    });
}
