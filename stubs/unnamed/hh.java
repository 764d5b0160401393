// Stand-in for kotlinx.coroutines' ChildHandle (c = childCancelled).
package unnamed;

public interface hh {
    boolean c(Throwable cause);
}
