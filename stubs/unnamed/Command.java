// Stand-in for Compose UI text input EditCommand.
package unnamed;

public interface Command {
    void applyTo(CommandWriter writer);
}
