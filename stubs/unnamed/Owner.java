// Stand-in for kotlinx.coroutines' FlowCollector as a field type.
package unnamed;

public interface Owner {
}
