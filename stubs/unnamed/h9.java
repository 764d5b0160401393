// Stand-in for Compose animation-core AnimationState.
package unnamed;

public class h9 {
    public boolean isRunning;
}
