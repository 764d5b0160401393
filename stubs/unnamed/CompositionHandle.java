// Stand-in for an unknown Compose object handed to a composition callback.
package unnamed;

public interface CompositionHandle {
}
