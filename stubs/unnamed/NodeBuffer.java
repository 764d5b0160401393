// Stand-in for Compose runtime Applier (insertBottomUp, insertTopDown).
package unnamed;

public interface NodeBuffer {
    void insert(int index, Object node);
    void attach(int index, Object node);
}
