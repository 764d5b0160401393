// Stand-in for an unknown single-method library callback.
package unnamed;

public interface Callback {
    void a();
}
