// Stand-in for Compose UI's semantics Role (2 = Switch, 3 = RadioButton).
package unnamed;

public final class SemanticRole {
    public final int role;

    public SemanticRole(int role) {
        this.role = role;
    }
}
