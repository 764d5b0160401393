/*
 * Holds the one shared EmptyMarker; slots are compared against it by identity, since EmptyMarker
 * does not override equals.
 */
package unnamed;

public final class Empty {
    /** What Composer.rememberedValue returns for a slot that holds nothing yet. */
    public static final EmptyMarker sentinel = new EmptyMarker();
}
