// Stand-in for Compose foundation HandleState.
package unnamed;

public enum HandleState {
    None, Selection, Cursor
}
