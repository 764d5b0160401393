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
