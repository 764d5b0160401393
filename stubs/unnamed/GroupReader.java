// Stand-in for Compose runtime OperationArgsContainer (getInt).
package unnamed;

public interface GroupReader {
    int getInt(int index);
}
