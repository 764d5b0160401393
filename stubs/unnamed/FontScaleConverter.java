// Stand-in for Compose UI fontscaling FontScaleConverter.
package unnamed;

public interface FontScaleConverter {
    float convertSpToDp(float sp);
    float convertDpToSp(float dp);
}
