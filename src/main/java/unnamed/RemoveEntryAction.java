/*
 * Deferred action that, when enabled, removes the entry for a key from an owner's saved-state
 * registry components.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveEntryAction extends Lambda implements Function0 {
    public final boolean shouldRemove;
    public final SavedStateOwner owner;
    public final String key;

    public RemoveEntryAction(boolean z, SavedStateOwner savedStateOwner, String str) {
        super(0);
        this.shouldRemove = z;
        this.owner = savedStateOwner;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        // When shouldRemove is false, invoking the action does nothing.
        if (this.shouldRemove) {
            SavedStateOwner savedStateOwner = this.owner;
            String key = this.key;
            SavedStateRegistryHolder savedStateRegistryHolder = (SavedStateRegistryHolder) savedStateOwner.registryHolder;
            // Removal happens under the registry holder's lock.
            synchronized (savedStateRegistryHolder.lock) {
                // The removed component is not used after removal.
                RegistryComponent component = (RegistryComponent) savedStateRegistryHolder.components.remove(key);
            }
        }
        return Unit.INSTANCE;
    }
}
