// Stand-in for Compose runtime OperationArgsContainer.
package unnamed;

public interface OperationArgs {
    Object get(int index);
}
