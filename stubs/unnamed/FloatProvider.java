// Stand-in for a Compose material3 () -> Float fun interface (FloatProducer).
package unnamed;

public interface FloatProvider {
    float getFloat();
}
