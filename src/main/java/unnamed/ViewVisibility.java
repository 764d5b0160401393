/*
 * Two visibility events: a view appearing and a view disappearing.
 */
package unnamed;

public enum ViewVisibility {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
