// Stand-in for an unknown Compose text span node base.
package unnamed;

public class SpanNodeBase {
    public SpanStyle style;
    public SpanNodeBase() {
    }
    public SpanNodeBase(SpanStyle style) {
        this.style = style;
    }
}
