// Stand-in for the unknown library object CacheHolder builds.
package unnamed;

public final class CacheDefaults {
}
