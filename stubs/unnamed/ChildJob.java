// Stand-in for kotlinx.coroutines' ChildJob.
package unnamed;

public interface ChildJob {
    void parentCancelled(JobNode.Parent parent);
}
