/*
 * Registers itself in the constructor as the scope's recompose callback. The caller must assign
 * block afterwards; until then a recompose does nothing.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart scope of a group. The runtime calls this scope to recompose the group; it runs the
 * block the caller stored, with the app's composer.
 */
public final class RestartScope implements Function2 {
    public Function2 block;

    public RestartScope(ScopeUpdateScope scope) {
        scope.updateScope(this);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Function2 block = this.block;
        if (block != null) {
            // Composer.of wraps the runtime's composer so the block gets the app's Composer type.
            block.invoke(Composer.of(composer), changed);
        }
        return Unit.INSTANCE;
    }
}
