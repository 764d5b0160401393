// Stand-in for an unknown library engine type.
package unnamed;

public interface Engine {
}
