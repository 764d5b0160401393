/*
 * Turns AnnotatedText into TransformedText through one transform method.
 */
package unnamed;

public interface RendererFactory {
    public TransformedText transform(AnnotatedText annotatedText);
}
