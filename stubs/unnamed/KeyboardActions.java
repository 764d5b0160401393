// Stand-in for foundation's KeyboardActions (type only).
package unnamed;

public final class KeyboardActions {
}
