// Stand-in for Compose runtime Anchor (negative location counts from the end).
package unnamed;

public class AnchorEntry {
    public int location;
}
