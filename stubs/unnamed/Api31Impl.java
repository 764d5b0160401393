// Stand-in for androidx.core TypefaceCompat implementation for API 31+.
package unnamed;

public class Api31Impl extends Tracer {
}
