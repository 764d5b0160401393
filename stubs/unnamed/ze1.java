// Stand-in for Compose foundation TextFieldSelectionManager (g = deselect(Offset)).
package unnamed;

public interface ze1 {
    void g(lo0 position);
}
