// Stand-in for Kotlin KProperty0 as a property reference (state::value).
package unnamed;

public interface PropertyRef extends FunctionRef {
    Object get();
}
