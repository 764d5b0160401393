// Stand-in for Kotlin FunctionAdapter (getFunctionDelegate).
package unnamed;

public interface DelegatingFunction {
    FunctionRef getDelegate();
}
