// Stand-in for Compose UI text's VisualTransformation (type only).
package unnamed;

public interface VisualTransformation {
}
