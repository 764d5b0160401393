// Stand-in for an unknown single-method library callback.
package unnamed;

public interface wa1 {
    void a();
}
