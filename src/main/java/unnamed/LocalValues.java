/*
 * Wraps a CompositionLocalMap and answers every lookup by forwarding it unchanged to that map, so
 * it returns exactly what the wrapped map holds.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** The composition locals in force at a node (the runtime's map, as currentCompositionLocalMap gives it). */
public final class LocalValues implements CompositionLocalMap {
    public final CompositionLocalMap map;

    public LocalValues(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public final <T> T get(CompositionLocal<T> local) {
        return this.map.get(local);
    }
}
