/*
 * Computes, once at class load, a shared DEFAULT set of CAM16-style viewing-condition constants
 * from ColorMath's white point, reference luminance and CAT16 matrix. The static block derives
 * per-channel adaptation factors, a luminance adaptation level and background induction values,
 * then stores them in an instance with final fields. The constructor only copies its arguments.
 */
package unnamed;

public final class ViewingConditions {
	public static final ViewingConditions DEFAULT;

	public final float backgroundRatio;
	public final float achromaticResponse;
	public final float brightnessInduction;
	public final float chromaticInduction;
	public final float surroundImpact;
	public final float chromaticityNc;
	public final float[] rgbFactors;
	public final float luminanceFactor;
	public final float fLRoot;
	public final float baseExponent;

	static {
		// The white point is converted to RGB by taking its dot product with each matrix row.
		float[] xyzInput = ColorMath.whitePoint;
		// 63.66197723675813 == 200 / PI
		float absoluteLuminance = (float)(ColorMath.referenceLuminance() * 63.66197723675813d / 100.0d);
		float[][] m = ColorMath.cat16Matrix;
		float[] rgbSum = new float[3];

		for(int i = 0; i < 3; ++i) {
			float[] row = m[i];
			float value = xyzInput[0] * row[0];
			value += xyzInput[1] * row[1];
			rgbSum[i] = value += xyzInput[2] * row[2];
		}

		// This is the degree of adaptation with a surround factor of 1.0, clamped to 0..1, where
		// 0.2777778 is 1/3.6.
		float degreeOfAdaptation = (1.0f - (float)Math.exp((-absoluteLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
		if ((double)degreeOfAdaptation > 1.0D) {
			degreeOfAdaptation = 1.0f;
		} else if ((double)degreeOfAdaptation < 0.0D) {
			degreeOfAdaptation = 0.0f;
		}

		// Each factor blends full adaptation toward 100 with no adaptation: at D=1 it is
		// 100/rgbSum and at D=0 it is 1.
		float factorR = 100.0f / rgbSum[0] * degreeOfAdaptation + 1.0f - degreeOfAdaptation;
		float factorG = 100.0f / rgbSum[1] * degreeOfAdaptation + 1.0f - degreeOfAdaptation;
		float factorB = 100.0f / rgbSum[2] * degreeOfAdaptation + 1.0f - degreeOfAdaptation;
		float[] rgbFactors = new float[]{factorR, factorG, factorB};
		float k = 1.0f / (5.0f * absoluteLuminance + 1.0f);
		float k4 = k * k * k * k;
		float oneMinusK4 = 1.0f - k4;
		// The luminance adaptation factor is built from k = 1/(5La+1), and its fourth root is also
		// stored.
		float fl = 0.1f * oneMinusK4 * oneMinusK4 * (float) Math.cbrt(absoluteLuminance * 5.0d) + k4 * absoluteLuminance;
		// The background ratio is the reference luminance over the white point's Y, and it feeds
		// both the exponent base and the induction factor.
		float backgroundRatio = ColorMath.referenceLuminance() / xyzInput[1];
		double ratio = backgroundRatio;
		float baseExponent = (float) Math.sqrt(ratio) + 1.48f;
		float brightnessInductionAdjust = 0.725f / (float) Math.pow(ratio, 0.2d);
		float[] rgbBg1 = new float[3];

		for(int i = 0; i < 3; ++i) {
			rgbBg1[i] = (float)Math.pow(rgbFactors[i] * fl * rgbSum[i] / 100.0d, 0.42d);
		}

		float adaptedR = rgbBg1[0] * 400.0f / (rgbBg1[0] + 27.13f);
		float adaptedG = rgbBg1[1] * 400.0f / (rgbBg1[1] + 27.13f);
		float adaptedB = 400.0f * rgbBg1[2] / (rgbBg1[2] + 27.13f);
		// Red is weighted 2, green 1 and blue 0.05, then the sum is scaled by the induction
		// factor.
		float achromaticResponse = (adaptedB * 0.05f + (adaptedR * 2.0f + adaptedG)) * brightnessInductionAdjust;
		// The same induction value is stored for both brightness and chromatic induction, with a
		// fixed surround of 0.69 and an Nc of 1.0.
		DEFAULT = new ViewingConditions(backgroundRatio, achromaticResponse, brightnessInductionAdjust,
			brightnessInductionAdjust, 0.69f, 1.0f, rgbFactors,
			fl, (float)Math.pow(fl, 0.25d), baseExponent);
	}

	public ViewingConditions(float backgroundRatio, float achromaticResponse, float brightnessInduction, float chromaticInduction, float surroundImpact, float chromaticityNc, float[] rgbFactors, float luminanceFactor, float fLRoot, float baseExponent) {
		this.backgroundRatio = backgroundRatio;
		this.achromaticResponse = achromaticResponse;
		this.brightnessInduction = brightnessInduction;
		this.chromaticInduction = chromaticInduction;
		this.surroundImpact = surroundImpact;
		this.chromaticityNc = chromaticityNc;
		this.rgbFactors = rgbFactors;
		this.luminanceFactor = luminanceFactor;
		this.fLRoot = fLRoot;
		this.baseExponent = baseExponent;
	}
}
