/*
 * Adding or reordering constants shifts their ordinals, and so the state that gets drawn.
 */
package unnamed;

// Connection state drawn by GaugeRenderer; its switch depends on this order.
public enum Position {
    Searching,
    Idle,
    Ready,
    Waiting,
    Broken;
}
