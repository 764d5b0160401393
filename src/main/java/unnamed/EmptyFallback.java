/*
 * Provides the single shared, stateless instance of this Fallback.
 */
package unnamed;

public final class EmptyFallback extends Fallback {
    public static final EmptyFallback INSTANCE = new EmptyFallback();
}
