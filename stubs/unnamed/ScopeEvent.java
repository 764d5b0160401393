// Stand-in for an unknown either-like library event.
package unnamed;

public class ScopeEvent {
    public Object first;
    public Object second;
}
