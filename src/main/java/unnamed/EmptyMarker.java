/*
 * Marker type with no state; toString gives it a readable name when printed.
 */
package unnamed;

/** The type of Empty.sentinel, the value of a slot that holds nothing yet. */
public final class EmptyMarker {
    @Override
    public final String toString() {
        return "Empty";
    }
}
