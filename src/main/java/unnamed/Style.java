/*
 * An immutable holder with no behaviour. ConnectionStatusIcon receives it whole, and that icon's
 * restart callback keeps it as a single captured argument.
 */
package unnamed;

// Content of the connect screen's status: state, headline, detail and the computer's name.
public final class Style {
    public final Position position;
    public final String title;
    public final String subtitle;
    public final String computerName;

    public Style(Position position, String title, String subtitle, String computerName) {
        this.position = position;
        this.title = title;
        this.subtitle = subtitle;
        this.computerName = computerName;
    }
}
