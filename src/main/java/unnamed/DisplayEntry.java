/*
 * Immutable holder for the codec label of one tile's stream; EffectLambda builds it.
 */
package unnamed;

// One stream of a ResolutionInfo; its label names the codec.
public final class DisplayEntry {
    public final String label;

    public DisplayEntry(String label) {
        this.label = label;
    }
}
