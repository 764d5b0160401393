/*
 * An immutable value with no checks: a headline, a detail text and whether the card shows as an
 * error.
 */
package unnamed;

/** Content of the session's status card. */
public final class StatusMessage {
    public final String title;
    public final String detail;
    public final boolean isError;

    public StatusMessage(String title, String detail, boolean isError) {
        this.title = title;
        this.detail = detail;
        this.isError = isError;
    }
}
