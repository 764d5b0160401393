// Stand-in for Compose foundation MutableInteractionSource.
package unnamed;

public interface InteractionSink {
    boolean tryEmit(Object interaction);
}
