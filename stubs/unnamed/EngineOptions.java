// Stand-in for unknown library engine options.
package unnamed;

public class EngineOptions {
}
