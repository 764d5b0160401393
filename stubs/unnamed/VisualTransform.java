// Stand-in for Compose UI text's PasswordVisualTransformation: the field shows dots.
package unnamed;

public final class VisualTransform {
}
