/*
 * One abstract method, so a lambda can implement it.
 */
package unnamed;

/** Asks the computer for a new key frame. */
public interface RefreshListener {
    void onRefresh();
}
