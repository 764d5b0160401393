// Stand-in for Compose UI text input EditingBuffer over a StringBuilder.
package unnamed;

public class CommandWriter {
    public final StringBuilder buffer;
    public CommandWriter(String text) {
        this.buffer = new StringBuilder(text);
    }
    public final void replace(int start, int end, String text) {
        this.buffer.replace(start, end, text);
    }
}
