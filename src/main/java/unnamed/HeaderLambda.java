/*
 * Draw callback that reads the canvas size and passes it to PairingScreensKt.drawWave, with the
 * accent color at 30% alpha and the stored tint.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// PairingHeader's backdrop: a tinted wave across the canvas.
public final class HeaderLambda implements Function1 {
    public final AppColors colors;
    public final long tint;

    public HeaderLambda(AppColors colors, long tint) {
        this.colors = colors;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope drawScope = (DrawScope) o;
        long size = drawScope.getSize();
        // The size is packed as a long: the width's float bits are in the high 32 bits and the
        // height's in the low 32 bits.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        PairingScreensKt.drawWave(height, width, drawScope, 0L, 0.0F, width, 0.0F, Colors.withAlpha(0.3F, this.colors.accent), this.tint);
        return Unit.INSTANCE;
    }
}
