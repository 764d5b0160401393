// Stand-in for kotlinx.coroutines' ChildJob (z = parentCancelled).
package unnamed;

public interface ba0 {
    void z(y90.Parent parent);
}
