// Stand-in for kotlinx.coroutines' ReceiveChannel as a field type.
package unnamed;

public interface Stream {
}
