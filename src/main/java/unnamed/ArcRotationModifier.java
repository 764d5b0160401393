/*
 * Draws a rotated ring made of two arcs on a DrawScope: one arc for the progress read from
 * angleState, and one for the rest of the circle. A gap, converted from a length to degrees,
 * separates the two arcs on each side. The canvas is saved and rotated by the sum of the two trim
 * states, the arcs are drawn, and the canvas is then restored. Instances are used as Function1
 * draw lambdas.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ArcRotationModifier implements Function1 {
    public final State angleState;
    public final int segmentCount;
    public final float strokeGap;
    public final float gapOffset;
    public final State trimStartState;
    public final State trimEndState;
    public final long strokeColor;
    public final Stroke brush;
    public final long arcSize;

    public ArcRotationModifier(State state, int i, float f, float f2, State state2, State state3, long j, Stroke brush, long j2) {
        this.angleState = state;
        this.segmentCount = i;
        this.strokeGap = f;
        this.gapOffset = f2;
        this.trimStartState = state2;
        this.trimEndState = state3;
        this.strokeColor = j;
        this.brush = brush;
        this.arcSize = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // The state holds a fraction of a full turn, so 0.25 becomes 90 degrees of progress.
        float floatValue = ((Number) this.angleState.getValue()).floatValue() * 360.0f;
        // Gap length converted to degrees of the circle drawn across the width.
        float gapDegrees = ((this.segmentCount != 0 && !(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.getSize() >> 32)))) ? this.strokeGap + this.gapOffset : this.strokeGap) / ((float) (drawScope.toDp(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) * 3.141592653589793)) * 360.0f;
        // The gap never exceeds the progress sweep, so small progress values shrink the gap with
        // them. For example, progress 5° against a 9° gap gives min = 5.
        float min = Math.min(floatValue, gapDegrees);
        float floatValue2 = ((Number) this.trimStartState.getValue()).floatValue() + ((Number) this.trimEndState.getValue()).floatValue();
        long center = drawScope.getCenter();
        DrawContext canvasHolder = drawScope.getDrawContext();
        long t = canvasHolder.getSize();
        canvasHolder.getCanvas().save();
        try {
            canvasHolder.getCanvas().rotate(floatValue2, DrawScope.x(center), DrawScope.y(center));
            // The remaining arc starts one gap past the end of the progress arc and leaves a
            // second gap before 360. With progress 90 and gap 9 it starts at 99 and sweeps 360 −
            // 90 − 18 = 252.
            DrawHelpers.drawArc(drawScope, min + floatValue, 360.0f - floatValue - min * 2.0f, this.strokeColor, this.brush);
            // The progress arc always starts at 0 in the rotated frame. It passes arcSize in the
            // slot where the other arc passes strokeColor.
            DrawHelpers.drawArc(drawScope, 0.0f, floatValue, this.arcSize, this.brush);
            return Unit.INSTANCE;
        } finally {
            // Restoring inside finally undoes the save and rotation even if drawing throws, so
            // later drawing on the shared canvas is not left rotated.
            DrawHelpers.restore(canvasHolder, t);
        }
    }
}
