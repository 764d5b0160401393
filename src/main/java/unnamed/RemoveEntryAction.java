package unnamed;

public final class RemoveEntryAction extends LambdaBase implements Supplier {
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
    public final Object get() {
        if (this.shouldRemove) {
            SavedStateOwner savedStateOwner = this.owner;
            String key = this.key;
            SavedStateRegistryHolder savedStateRegistryHolder = (SavedStateRegistryHolder) savedStateOwner.registryHolder;
            synchronized (savedStateRegistryHolder.lock) {
                RegistryComponent component = (RegistryComponent) savedStateRegistryHolder.components.remove(key);
            }
        }
        return Unit.INSTANCE;
    }
}
