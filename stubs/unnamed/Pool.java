// Stand-in for an unknown library pool of a given capacity.
package unnamed;

public final class Pool {
    public final int capacity;
    public Pool(int capacity) {
        this.capacity = capacity;
    }
}
