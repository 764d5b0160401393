// Stand-in for foundation's KeyboardOptions as BasicTextField's slot (type only).
package unnamed;

public final class KeyboardOptions {
}
