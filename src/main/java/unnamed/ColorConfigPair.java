/*
 * Immutable holder pairing one ColorTransform with one ColorSpaceSpec, both set once by the
 * constructor.
 */
package unnamed;

public final class ColorConfigPair {
	public final ColorTransform transform;
	public final ColorSpaceSpec colorSpace;

	public ColorConfigPair(ColorTransform transform, ColorSpaceSpec colorSpace) {
		this.transform = transform;
		this.colorSpace = colorSpace;
	}
}
