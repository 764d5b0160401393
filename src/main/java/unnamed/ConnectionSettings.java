/*
 * Immutable record of one connection request (mode, host, PIN, fingerprint and token), as built by
 * the connect bar's click.
 */
package unnamed;

/** Where a session connects: USB loopback or a Wi-Fi host, with the pairing PIN or the stored token. */
public final class ConnectionSettings {
    public final boolean usb;
    public final String host;
    public final String pin;
    public final String fingerprint;
    public final String token;

    // The trailing int is the Kotlin default-arguments mask; every argument here is given.
    public ConnectionSettings(boolean usb, String host, String pin, String fingerprint, String token, int defaults) {
        // defaults is not stored, and no field is checked, so empty strings pass through as given.
        this.usb = usb;
        this.host = host;
        this.pin = pin;
        this.fingerprint = fingerprint;
        this.token = token;
    }

    public final String pin() {
        return this.pin;
    }
}
