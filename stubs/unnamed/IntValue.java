// Stand-in for Compose runtime IntRef.
package unnamed;

public class IntValue {
    public int value;
}
