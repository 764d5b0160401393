/*
 * Wraps staticCompositionLocalOf. defaultFactory runs only when no provider is in scope. Changing
 * a provided value recomposes the whole provided subtree, not just the readers.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/** A static composition local (staticCompositionLocalOf); read it with Composer.consume. */
public final class ProvidableLocal {
    public final ProvidableCompositionLocal real;

    public ProvidableLocal(Function0 defaultFactory) {
        this.real = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
