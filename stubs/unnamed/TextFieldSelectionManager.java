// Stand-in for Compose foundation TextFieldSelectionManager.
package unnamed;

public interface TextFieldSelectionManager {
    void deselect(Offset position);
}
