// Stand-in for kotlinx.coroutines' JobNode.
package unnamed;

public abstract class JobNode {
    public Parent job;
    // The JobSupport that a child handle reports to.
    public interface Parent {
        boolean childCancelled(Throwable cause);
    }
    public final Parent getJob() {
        return this.job;
    }
    public abstract boolean getOnCancelling();
    public abstract void invoke(Throwable cause);
}
