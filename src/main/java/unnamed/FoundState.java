/*
 * Wraps the ProbeResult of an answered probe; EffectLambda sets it, instead of NotFoundState,
 * whenever a probe returns non-null.
 */
package unnamed;

// The computer answered the status probe.
public final class FoundState implements DiscoveryState {
    public final ProbeResult info;

    public FoundState(ProbeResult info) {
        this.info = info;
    }
}
