// Stand-in for the text input service's start and stop of a dead text field fragment, beside a wrapper of the Compose
// runtime's currentCompositeKeyHash.
package unnamed;

public final class Checks {
    public static int compositeKeyHash(Composer composer) {
        return Long.hashCode(composer.real.getCompositeKeyHashCode());
    }

    /** start/endInputSession of a dead text field fragment: no input session in the stand-in. */
    public static void start(Object service, Object state, Object value, Object options, Object mapping) {
    }

    public static void stop(Object state) {
    }
}
