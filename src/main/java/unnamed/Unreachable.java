/*
 * Static helpers that always throw, for branches the calling code treats as impossible. The
 * no-argument forms throw Kotlin's NoWhenBranchMatchedException or NoSuchElementException, and the
 * forms that take a message throw IllegalStateException or IllegalArgumentException. They return
 * void, so the Java compiler cannot see the throw, and a caller still needs its own return after
 * the call.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/** Throw helpers for branches that cannot be taken. */
public final class Unreachable {
    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void error() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failNow() {
        throw new NoSuchElementException();
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
