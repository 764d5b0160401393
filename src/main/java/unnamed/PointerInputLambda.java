package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

public final class PointerInputLambda implements Function1 {
    public final Ref.ObjectRef stateHolder;
    public final Object initialValue;
    public final c9 animationSpec;
    public final m9 bounds;
    public final h9 easing;
    public final float threshold;
    public final Function1 onEnd;

    public PointerInputLambda(Ref.ObjectRef stateHolder, Object initialValue, c9 animationSpec, m9 bounds, h9 easing, float threshold, Function1 onEnd) {
        this.stateHolder = stateHolder;
        this.initialValue = initialValue;
        this.animationSpec = animationSpec;
        this.bounds = bounds;
        this.easing = easing;
        this.threshold = threshold;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object obj) {
        // The frame time is passed as both time arguments of the new f9, so the animation starts
        // at this frame.
        long frameTime = ((Long) obj).longValue();
        c9 spec = this.animationSpec;
        aj1 converter = spec.d();
        Object target = spec.e();
        h9 easingSpec = this.easing;
        f9 animation = new f9(this.initialValue, converter, this.bounds, frameTime, target, frameTime, new jb1(easingSpec, 1));
        uq.z(animation, frameTime, this.threshold, spec, easingSpec, this.onEnd);
        // The new animation replaces any earlier one in stateHolder.element, and only after uq.z has
        // already run with it.
        this.stateHolder.element = animation;
        return Unit.INSTANCE;
    }
}
