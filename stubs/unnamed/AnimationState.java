// Stand-in for Compose animation-core AnimationState.
package unnamed;

public class AnimationState {
    public boolean isRunning;
}
