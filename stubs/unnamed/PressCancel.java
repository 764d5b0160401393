// Stand-in for Compose foundation PressInteraction.Cancel.
package unnamed;

public final class PressCancel {
    public final PressEvent press;
    public PressCancel(PressEvent press) {
        this.press = press;
    }
}
