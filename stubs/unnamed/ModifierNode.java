// Stand-in for the Modifier.Node that NodeElement creates.
package unnamed;

public class ModifierNode extends ModifierNodeState {
    public ModifierSource source;
    public boolean enabled;
}
