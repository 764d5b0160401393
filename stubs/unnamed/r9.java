// Stand-in for Compose UI AnnotatedString (text only).
package unnamed;

public final class r9 {
    public final String f;
    public r9(String f) {
        this.f = f;
    }
}
