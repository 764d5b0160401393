// Stand-in for androidx.lifecycle.compose's LocalLifecycleOwner.
package unnamed;

public final class OwnerLocals {
    /** The LifecycleOwner of the composition; the host view provides it. */
    public static final ProvidableLocal current = new ProvidableLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });
}
