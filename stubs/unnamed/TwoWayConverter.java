// Stand-in for Compose animation-core TwoWayConverter.
package unnamed;

public interface TwoWayConverter {
}
