// Stand-in for androidx.core TypefaceCompatBaseImpl type plus TraceCompat.beginSection.
package unnamed;

public class Tracer {
    public static void beginSection(String name) {
        android.os.Trace.beginSection(name);
    }
}
