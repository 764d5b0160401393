// Stand-in for androidx.core TypefaceCompatBaseImpl.
package unnamed;

public class BaseImpl extends Tracer {
}
