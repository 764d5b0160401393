// Stand-in for an unknown library listener.
package unnamed;

public class ListenerEntry {
}
