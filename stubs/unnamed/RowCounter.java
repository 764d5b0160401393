// Stand-in for Compose runtime OperationErrorContext.
package unnamed;

public interface RowCounter {
}
