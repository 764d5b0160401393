/*
 * Creates one shared Cache sized with CacheSize(25) and one CacheDefaults when the class loads.
 */
package unnamed;

public abstract class CacheHolder {
    public static final Cache cache;
    public static final CacheDefaults defaults;

    static {
        CacheSize cacheConfig = new CacheSize(25);
        Cache backingStore = new Cache(cacheConfig);
        cache = backingStore;
        defaults = new CacheDefaults();
    }
}
