// Stand-in for Compose UI AnnotatedString (text only).
package unnamed;

public final class AnnotatedString {
    public final String text;
    public AnnotatedString(String text) {
        this.text = text;
    }
}
