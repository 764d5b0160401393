// Stand-in for an unknown Compose float-consuming fun interface.
package unnamed;

public interface FloatSink {
    void accept(float value);
}
