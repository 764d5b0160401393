// Stand-in for Compose foundation ParagraphLayoutCache.
package unnamed;

public class ParagraphLayoutCache {
}
