/*
 * Composes a surface box. It derives the background from the color and tonal elevation and
 * converts the shadow elevation to pixels with the current density. It then adds remembered
 * semantics and pointer handling and emits a top-start box node whose children come from the
 * content factory. When the change bits show nothing to do, the whole group is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ComposeLambda implements Function2 {
    public final Modifier modifier;
    public final SurfaceShape shape;
    public final long color;
    public final float tonalElevation;
    public final BorderSpec border;
    public final float shadowElevation;
    public final ContentFactory content;

    public ComposeLambda(Modifier modifier, SurfaceShape shape, long color, float tonalElevation, BorderSpec border, float shadowElevation, ContentFactory content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Unit unit;
        Composer composer = (Composer)arg0;
        // The second argument carries change bits: the low bit, and whether bits 0 and 1 differ
        // from 2, decide whether this body runs. An argument of 2 passes 0 and false.
        if(composer.shouldExecute(((Number)arg1).intValue() & 1, (((Number)arg1).intValue() & 3) != 2)) {
            unit = Unit.INSTANCE;
            long background = Surfaces.surfaceColor(this.color, this.tonalElevation, composer);
            Object density = composer.consume(Locals.density);
            Modifier surfaceModifier = Surfaces.surface(this.modifier, this.shape, background, this.border, ((PixelDensity)density).toPx(this.shadowElevation));
            // Remembered slots are read in a fixed order. On first composition a slot holds the
            // sentinel, so the block is created and stored, and later passes reuse the same
            // instance. Reordering these reads would change what each slot returns.
            Object semanticsBlock = composer.rememberedValue();
            if(semanticsBlock == Empty.sentinel) {
                semanticsBlock = new SemanticsLambda(12);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticsModifier = Semantics.semantics(surfaceModifier, false, ((Function1)semanticsBlock));
            Object handler = composer.rememberedValue();
            if(handler == Empty.sentinel) {
                Object created = PointerHandlers.handler;
                composer.updateRememberedValue(created);
                handler = created;
            }
            Modifier pointerModifier = PointerInput.pointerInput(semanticsModifier, unit, ((PointerInputEventHandler)handler));
            MeasurePolicy policy = BoxKt.boxMeasurePolicy(Alignments.topStart, true);
            int keyHash = Checks.compositeKeyHash(composer);
            LocalValues localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Equality.materialize(composer, pointerModifier);
            NodeFactory factory = NodeRegistry.factory;
            // A new node is created only while inserting; otherwise the existing node is reused
            // and its properties are updated below.
            composer.startReusableNode();
            if(composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            Flags.update(NodeRegistry.setMeasurePolicy, composer, policy);
            Flags.update(NodeRegistry.setLocals, composer, localMap);
            NodeSetter keyHashSetter = NodeRegistry.setCompositeKeyHash;
            // The key hash is written only on insert or when the remembered value differs from it.
            if(composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                Hashes.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            Flags.update(NodeRegistry.setModifier, composer, materialized);
            // Content runs before endNode, so anything it emits becomes a child of this node.
            this.content.invoke(composer, 0);
            composer.endNode(true);
        }
        else {
            composer.skipToGroupEnd();
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
