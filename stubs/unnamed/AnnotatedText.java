// Stand-in for Compose UI AnnotatedString (text only).
package unnamed;

public final class AnnotatedText {
    public final String text;
    public AnnotatedText(String text) {
        this.text = text;
    }
}
