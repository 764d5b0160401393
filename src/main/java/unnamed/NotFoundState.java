package unnamed;

/**
 * Another stateless discovery state; INSTANCE is its only instance.
 */
public final class NotFoundState implements DiscoveryState {
    public static final NotFoundState INSTANCE = new NotFoundState();

    private NotFoundState() {
    }
}
