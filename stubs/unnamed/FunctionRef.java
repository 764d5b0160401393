// Stand-in for kotlin.Function, the delegate of a fun-interface adapter.
package unnamed;

public interface FunctionRef extends kotlin.Function {
}
