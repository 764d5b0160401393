// Stand-in for Compose animation-core TwoWayConverter as vectorize argument.
package unnamed;

public interface LoadRequest {
}
