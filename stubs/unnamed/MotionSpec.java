// Stand-in for foundation's TextFieldSelectionManager (deselect only).
package unnamed;

public class MotionSpec {
    public void reset(Object offset) {
    }
}
