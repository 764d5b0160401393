/*
 * Draws a bitmap stretched to the full canvas size, with a settable alpha and color filter. Sizes
 * are packed into one long, with the width in the high 32 bits and the height in the low 32.
 * Equality and hashing cover the image, the source size and the filter quality, but not the alpha
 * or the color filter.
 */
package unnamed;

public final class BitmapPainter extends Painter {
    public final BitmapImage image;
    public final long srcSize;
    public final long size;
    public final int filterQuality;
    public float alpha;
    public TintFilter colorFilter;

    public BitmapPainter(BitmapImage image) {
        // A 640x480 bitmap packs to (640L << 32) | 480; the mask keeps a negative height from
        // sign-extending into the high half.
        long imageSize = (long)image.bitmap.getWidth() << 32 | ((long)image.bitmap.getHeight()) & 0xFFFFFFFFL;
        this.image = image;
        this.srcSize = imageSize;
        this.filterQuality = 1;
        // Requires both sides to be non-negative and no larger than the bitmap's own width and
        // height.
        if(((int)(imageSize >> 0x20)) < 0 || ((int)(imageSize & 0xFFFFFFFFL)) < 0 || ((int)(imageSize >> 0x20)) > image.bitmap.getWidth() || ((int)(imageSize & 0xFFFFFFFFL)) > image.bitmap.getHeight()) {
            Unreachable.illegalArgument("Failed requirement.");
            throw null;
        }
        this.size = imageSize;
        this.alpha = 1.0f;
    }

    @Override
    public final void applyAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void applyColorFilter(TintFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {
        return Geometry.toSize(this.size);
    }

    @Override
    public final void onDraw(NodeDrawScope scope) {
        CanvasScope canvas = scope.canvas;
        // The canvas size holds two float bit patterns; each is rounded to the nearest int and
        // repacked, so a 100.6 x 50.4 canvas becomes 101 x 50.
        long drawSize = (long)Math.round(Float.intBitsToFloat(((int)(canvas.getSize() >> 0x20)))) << 0x20 | ((long)Math.round(Float.intBitsToFloat(((int)(canvas.getSize() & 0xFFFFFFFFL))))) & 0xFFFFFFFFL;
        CanvasScope.drawImage(scope, this.image, this.srcSize, drawSize, this.alpha, this.colorFilter, this.filterQuality, 328);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other instanceof BitmapPainter) {
            // The source offset is always zero, so the offset check compares zero with zero.
            if(Equality.areEqual(this.image, ((BitmapPainter)other).image) && IntOffsets.isEqual(0L, 0L) && IntSizes.isEqual(this.srcSize, ((BitmapPainter)other).srcSize)) {
                return this.filterQuality == ((BitmapPainter)other).filterQuality;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same fields that equals compares, so equal painters hash alike.
        return Integer.hashCode(this.filterQuality) + Hashes.combine(Hashes.combine(this.image.hashCode() * 0x1F, 31, 0L), 0x1F, this.srcSize);
    }

    @Override
    public final String toString() {
        String quality;
        StringBuilder builder = new StringBuilder("BitmapPainter(image=");
        builder.append(this.image);
        builder.append(", srcOffset=");
        builder.append(IntOffsets.format(0L));
        builder.append(", srcSize=");
        builder.append(IntSizes.format(this.srcSize));
        builder.append(", filterQuality=");
        int filterQuality = this.filterQuality;
        // filterQuality is set to 1 in the constructor, so this always prints "Low".
        if(filterQuality == 0) {
            quality = "None";
        }
        else if(filterQuality != 1) {
            quality = filterQuality == 2 ? "Medium" : (filterQuality == 3 ? "High" : "Unknown");
        }
        else {
            quality = "Low";
        }
        return builder.append(quality).append(')').toString();
    }
}
