// Stand-in for a composable content function type of library fragments (type only).
package unnamed;

public interface ComposableContent extends kotlin.jvm.functions.Function2 {
}
