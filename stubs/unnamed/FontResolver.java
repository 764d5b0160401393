// Stand-in for Compose UI FontFamily.Resolver.
package unnamed;

public interface FontResolver {
}
