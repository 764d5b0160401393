/*
 * Builds a ComposableLambda from key, block and tracked, taken in a different order.
 */
package unnamed;

/** A composable lambda made outside composition (the activity's content). */
public final class ContentFactory extends ComposableLambda {
    public ContentFactory(int key, Object block, boolean tracked) {
        super(key, tracked, block);
    }
}
