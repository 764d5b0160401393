// Stand-in for the unknown library value CacheHolder builds.
package unnamed;

public final class CacheSize {
    public final int value;
    public CacheSize(int value) {
        this.value = value;
    }
}
