/*
 * Function2 body that either runs or skips one composable group, depending on the change bits it
 * receives. When it runs, it packs every captured setting except the host into a ContentBody,
 * wraps that in a ComposableLambda and hands it to the host lambda with the same composer. All
 * fields are final and set only by the constructor, so each instance carries one fixed set of
 * inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
	public final ComposableLambda host;
	public final StateSpec state;
	public final FieldValue value;
	public final int width;
	public final int height;
	public final ScopeSpec scope;
	public final FallbackSpec fallback;
	public final ThemeSpec theme;
	public final SlotSpec slotA;
	public final SlotSpec slotB;
	public final SlotSpec slotC;
	public final SlotSpec slotD;
	public final ShapeSpec shape;
	public final LayoutSpec layout;
	public final boolean enabled;
	public final MotionSpec motion;
	public final Function1 alignment;
	public final PaletteSpec palette;

	public ContentLambda(ComposableLambda host, StateSpec state, FieldValue value, int width, int height, ScopeSpec scope, FallbackSpec fallback, ThemeSpec theme, SlotSpec slotA, SlotSpec slotB, SlotSpec slotC, SlotSpec slotD, ShapeSpec shape, LayoutSpec layout, boolean enabled, MotionSpec motion, Function1 alignment, PaletteSpec palette) {
		this.host = host;
		this.state = state;
		this.value = value;
		this.width = width;
		this.height = height;
		this.scope = scope;
		this.fallback = fallback;
		this.theme = theme;
		this.slotA = slotA;
		this.slotB = slotB;
		this.slotC = slotC;
		this.slotD = slotD;
		this.shape = shape;
		this.layout = layout;
		this.enabled = enabled;
		this.motion = motion;
		this.alignment = alignment;
		this.palette = palette;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer)composerArg;
		int changed = (Integer)changedArg;
		// Bit 0 of changed, and whether its low two bits differ from 2, go to the composer, which
		// decides whether the content runs or the group is skipped.
		if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
			ComposableLambda content = ComposableLambdas.composableLambda(-44346382, new ContentBody(this.state, this.value, this.width, this.height, this.scope, this.fallback, this.theme, this.slotA, this.slotB, this.slotC, this.slotD, this.shape, this.layout, this.enabled, this.motion, this.alignment, this.palette), composer);
			this.host.invoke(content, composer, 6);
		} else {
			composer.skipToGroupEnd();
		}

		// Always returns Unit, because Function2 returns Object.
		return Unit.INSTANCE;
	}
}
