/*
 * volatile makes a fingerprint written on one thread visible to readers on another.
 */
package unnamed;

/** Out-parameter for the server certificate's SHA-256 (lowercase hex). */
public final class PeerCertHolder {
    public volatile String fingerprint;
}
