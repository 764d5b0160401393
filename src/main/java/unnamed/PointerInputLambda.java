package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

public final class PointerInputLambda implements Function1 {
    public final Ref.ObjectRef stateHolder;
    public final Object initialValue;
    public final Animation animation;
    public final AnimationVector initialVelocity;
    public final AnimationState state;
    public final float durationScale;
    public final Function1 block;

    public PointerInputLambda(Ref.ObjectRef stateHolder, Object initialValue, Animation animation, AnimationVector initialVelocity, AnimationState state, float durationScale, Function1 block) {
        this.stateHolder = stateHolder;
        this.initialValue = initialValue;
        this.animation = animation;
        this.initialVelocity = initialVelocity;
        this.state = state;
        this.durationScale = durationScale;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj) {
        // The frame time is passed as both time arguments of the new AnimationScope, so the animation starts
        // at this frame.
        long frameTime = ((Long) obj).longValue();
        AnimationScope scope = new AnimationScope(this.initialValue, this.animation.getTypeConverter(), this.initialVelocity, frameTime, this.animation.getTargetValue(), frameTime, new StopAnimationLambda(this.state, 1));
        SuspendAnimationKt.doAnimationFrameWithScale(scope, frameTime, this.durationScale, this.animation, this.state, this.block);
        // The new scope replaces any earlier one in stateHolder.element, and only after
        // doAnimationFrameWithScale has already run with it.
        this.stateHolder.element = scope;
        return Unit.INSTANCE;
    }
}
