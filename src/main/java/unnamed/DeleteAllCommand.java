/*
 * Implements an edit command that clears the writer's entire buffer.
 */
package unnamed;

public final class DeleteAllCommand implements Command {
    @Override
    public final void applyTo(CommandWriter writer) {
        // Replaces the range from 0 to the current length with an empty string. An empty buffer
        // stays empty.
        writer.replace(0, writer.buffer.length(), "");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        // All instances compare equal, so every one returns the same class-based hash.
        return ClassRefs.of(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
