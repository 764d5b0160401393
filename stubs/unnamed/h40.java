// Stand-in for Compose foundation HandleState.
package unnamed;

public enum h40 {
    None, Selection, Cursor
}
