// Stand-in for foundation's TextFieldScrollerPosition reads.
package unnamed;

public interface FallbackSpec {
    float getTarget();

    float getLimit();
}
