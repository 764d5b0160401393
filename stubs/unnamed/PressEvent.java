// Stand-in for Compose foundation PressInteraction.Press.
package unnamed;

public class PressEvent {
    public final long pressPosition;
    public PressEvent(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
