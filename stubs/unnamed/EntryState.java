// Stand-in for an unknown library registration.
package unnamed;

public class EntryState {
    public Object entry;
}
