// Stand-in for a Kotlin CollectionsKt multi-file facade part.
package unnamed;

public abstract class MutableCollectionsJvm {
}
