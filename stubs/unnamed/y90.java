// Stand-in for kotlinx.coroutines' JobNode (q() = its job).
package unnamed;

public abstract class y90 {
    public Parent job;
    // The JobSupport that a child handle reports to (E = childCancelled).
    public interface Parent {
        boolean E(Throwable cause);
    }
    public final Parent q() {
        return this.job;
    }
    public abstract boolean r();
    public abstract void s(Throwable cause);
}
