// Stand-in for androidx.core TypefaceCompatApi29Impl.
package unnamed;

public class Api29Impl extends Tracer {
}
