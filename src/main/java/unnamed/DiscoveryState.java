package unnamed;

// State of the status probe for the chosen computer: SearchingState, IdleState, NotFoundState or FoundState.
public interface DiscoveryState {
}
