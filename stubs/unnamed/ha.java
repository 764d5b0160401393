// Stand-in for an unknown library pool of a given capacity.
package unnamed;

public final class ha {
    public final int capacity;
    public ha(int capacity) {
        this.capacity = capacity;
    }
}
