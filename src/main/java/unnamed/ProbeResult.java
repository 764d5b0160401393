/*
 * Immutable holder of one status reply. Every field is final and set only by the constructor, so a
 * changed status needs a new object.
 */
package unnamed;

/** What a computer at an address reports to a status request (type 133). */
public final class ProbeResult {
    public final String name;
    public final boolean busy;
    public final boolean enabled;
    public final boolean compatible;
    public final String identity;

    public ProbeResult(String name, boolean busy, boolean enabled, boolean compatible, String identity) {
        this.name = name;
        this.busy = busy;
        this.enabled = enabled;
        this.compatible = compatible;
        this.identity = identity;
    }
}
