// Stand-in for Compose UI's RectangleShape, Modifier.toggleable and foundation's BoxWithConstraints, beside a wrapper of
// the Compose runtime's rememberComposableLambda.
package unnamed;

public final class ComposableLambdas {
    /** rememberComposableLambda: one remembered lambda per call site, given the current block each time. */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Empty.sentinel) {
            ComposableLambda lambda = new ComposableLambda(key, true, block);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        ComposableLambda lambda = (ComposableLambda) remembered;
        lambda.real.update(new ComposableLambda(lambda, block));
        return lambda;
    }

    // RectangleShape (ui).
    public static final RoundedShape rectangleShape = new RoundedShape(0.0F);

    // Modifier.toggleable / selectable (ui): a click calls onClick; the View is selected while value is true.
    public static Modifier toggleable(Modifier modifier, boolean value, SemanticRole role, kotlin.jvm.functions.Function0 onClick) {
        return modifier.then(new Modifiers(Modifiers.TOGGLE, value ? 1 : 0, role.role, 0, 0, onClick));
    }

    // BoxWithConstraints (ui): a Box whose content gets a BoxWithConstraintsScopeImpl from the Box's laid-out width
    // (the screen width until the first layout; a new width recomposes the content).
    public static void boxWithConstraints(Modifier modifier, Alignments alignment, ComposableLambda content, Composer composer, int changed, int defaults) {
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.localContext);
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Object remembered = composer.rememberedValue();
        if (remembered == Empty.sentinel) {
            remembered = StateFactory.create(metrics.widthPixels);
            composer.updateRememberedValue(remembered);
        }
        androidx.compose.runtime.MutableState width = (androidx.compose.runtime.MutableState) remembered;
        Updaters.layout(composer, BoxKt.boxMeasurePolicy(alignment == null ? Alignments.topStart : alignment, false), modifier);
        Updaters.set(NodeSetter.SIZE_LISTENER, composer, (kotlin.jvm.functions.Function1) w -> {
            if ((Integer) w > 0) {
                width.setValue(w);
            }
            return kotlin.Unit.INSTANCE;
        });
        int px = (Integer) width.getValue();
        // The content always sees an unbounded maximum height and a width taken from this Box's
        // last non-zero layout width, whereas BoxWithConstraints passes the constraints its parent
        // measured it with.
        content.invoke(new BoxWithConstraintsScopeImpl((SubcomposeMeasureScope) () -> metrics.density, Constraints.fixed(px, Integer.MAX_VALUE)), composer, 0);
        Updaters.end(composer);
    }
}
