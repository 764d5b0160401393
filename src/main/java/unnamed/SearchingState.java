/*
 * Stateless singleton. The private constructor keeps INSTANCE the only value, so an identity
 * comparison works.
 */
package unnamed;

public final class SearchingState implements DiscoveryState {
    public static final SearchingState INSTANCE = new SearchingState();

    private SearchingState() {
    }
}
