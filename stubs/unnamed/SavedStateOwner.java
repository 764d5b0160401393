// Stand-in for androidx.savedstate SavedStateRegistry.
package unnamed;

public class SavedStateOwner {
    public Object registryHolder;
}
