// Stand-in for Compose foundation ParagraphLayoutCache.
package unnamed;

public class fs0 {
}
