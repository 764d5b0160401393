// Stand-in for Compose animation-core's tween and infiniteRepeatable (the specs are kept, not run: animations hold their target).
package unnamed;

public final class AnimationSpecs {
    public static Object tween(int durationMillis, Object easing, int defaults) {
        // Returns the bare duration, where Compose returns a TweenSpec.
        return durationMillis;
    }

    public static Object infiniteRepeatable(Object spec, RepeatMode mode, int defaults) {
        return spec;
    }
}
