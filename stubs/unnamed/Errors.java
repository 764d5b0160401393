// Stand-in for Kotlin error() / Compose throwIllegalStateException.
package unnamed;

public final class Errors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
