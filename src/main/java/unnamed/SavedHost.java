/*
 * Immutable. ServiceFoundHandler matches discovered addresses against hosts with contains, and
 * every address in hosts shares the one port.
 */
package unnamed;

import java.util.List;

/** One paired computer; the fingerprint is its identity. */
public final class SavedHost {
    public final String fingerprint;
    public final String token;
    public final String name;
    public final List hosts;
    public final int port;

    public SavedHost(String fingerprint, String token, String name, List hosts, int port) {
        this.fingerprint = fingerprint;
        this.token = token;
        this.name = name;
        this.hosts = hosts;
        this.port = port;
    }
}
