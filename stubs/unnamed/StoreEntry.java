// Stand-in for an unknown clearable library entry.
package unnamed;

public interface StoreEntry {
    void clear();
}
