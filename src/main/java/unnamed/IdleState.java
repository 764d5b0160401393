/*
 * Stateless discovery state shared through INSTANCE, its only instance.
 */
package unnamed;

public final class IdleState implements DiscoveryState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
