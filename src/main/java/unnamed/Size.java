/*
 * Two untyped final slots; callers cast width and height back to the types they stored.
 */
package unnamed;

/** A pair of values (Kotlin Pair): a width and height, or a key and value. */
public final class Size {
    public final Object width;
    public final Object height;

    public Size(Object width, Object height) {
        this.width = width;
        this.height = height;
    }
}
