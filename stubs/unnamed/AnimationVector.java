// Stand-in for Compose animation-core AnimationVector.
package unnamed;

public class AnimationVector {
}
