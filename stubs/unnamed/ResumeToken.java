// Stand-in for kotlinx.coroutines' resume token Symbol.
package unnamed;

public final class ResumeToken {
}
