/*
 * Static pieces shared by the connect screen's composables. The four text slots are built once as
 * ComposableLambda constants, each wrapping a variant-10 ModeSheetLambda with a fixed string.
 * startNode, clip and backHandler provide layout nodes, clipping and Back handling on top of the
 * app's Composer wrapper.
 */
package unnamed;

// Text slots of the address and PIN fields, and the layout-node helper of the screens' lambdas.
public abstract class ScreenParts {
    public static final ComposableLambda addressLabel = new ContentFactory(-1501381540, new ModeSheetLambda(10, "Computer address"), false);
    public static final ComposableLambda addressPlaceholder = new ContentFactory(1377470915, new ModeSheetLambda(10, "192.168.1.20"), false);
    public static final ComposableLambda pinLabel = new ContentFactory(-1106578291, new ModeSheetLambda(10, "PIN"), false);
    public static final ComposableLambda pinPlaceholder = new ContentFactory(1939632398, new ModeSheetLambda(10, "6 digits"), false);

    // Emits a layout node (Column, Row or Box by its measure policy); the caller closes it with endGroup(true).
    public static final void startNode(Composer composer, Object policy, Modifier modifier) {
        // The key hash, the locals and the materialized modifier are all read before startNode
        // opens the node group, then written onto the node below.
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        LocalValues locals = composer.currentCompositionLocalMap();
        Modifier materialized = ComposeHelpers.materializeModifier(composer, modifier);
        composer.startNode();
        // A first composition creates the node through NodeRegistry.factory. A recomposition
        // reuses the node already in the slot table.
        if (composer.inserting) {
            composer.createNode(NodeRegistry.factory);
        } else {
            composer.useNode();
        }

        // These setters run in the same order for new and reused nodes, and the modifier is
        // applied last, after the initializer.
        Updaters.set(NodeRegistry.setMeasurePolicy, composer, policy);
        Updaters.set(NodeRegistry.setLocals, composer, locals);
        Updaters.set(NodeRegistry.setCompositeKeyHash, composer, keyHash);
        Updaters.init(composer, NodeRegistry.setInitializer);
        Updaters.set(NodeRegistry.setModifier, composer, materialized);
    }

    // Modifier.clip(shape) (ui).
    public static Modifier clip(Modifier modifier, RoundedShape shape) {
        // Only the shape's radius carries over into the CLIP element.
        return modifier.then(new Modifiers(Modifiers.CLIP, shape.radius, 0, 0, 0, null));
    }

    // activity-compose BackHandler (ui): while in the composition, Back on the activity's dispatcher runs the latest onBack.
    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, Composer composer, int changed) {
        // The BackEntry is created on the first composition only, since the sentinel means nothing
        // is remembered yet. It is then kept across recompositions.
        Object remembered = composer.rememberedValue();
        if (remembered == Empty.sentinel) {
            remembered = new BackEntry();
            composer.updateRememberedValue(remembered);
        }
        BackEntry entry = (BackEntry) remembered;
        // Refreshed on every recomposition, so Back always runs the newest onBack with the newest
        // enabled state.
        entry.onBack = onBack;
        entry.setEnabled(enabled);
        entry.context = (android.content.Context) composer.consume(AndroidLocals.localContext);
        // Keyed on context and entry, so the effect is disposed and rerun only when one of them
        // changes.
        androidx.compose.runtime.EffectsKt.DisposableEffect(entry.context, entry, composer.real, 0);
    }
}
