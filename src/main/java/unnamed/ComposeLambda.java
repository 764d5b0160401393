package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ComposeLambda implements Lambda2 {
    public final UiModifier modifier;
    public final SurfaceShape shape;
    public final long color;
    public final float tonalElevation;
    public final BorderSpec border;
    public final float shadowElevation;
    public final ContentFactory content;

    public ComposeLambda(UiModifier modifier, SurfaceShape shape, long color, float tonalElevation, BorderSpec border, float shadowElevation, ContentFactory content) {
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
        UnitValue unit;
        UiComposer composer = (UiComposer)arg0;
        // The body runs only when shouldExecute allows it; a flag whose low two bits equal 2 is
        // passed as false. Otherwise the group is skipped.
        if(composer.shouldExecute(((Number)arg1).intValue() & 1, (((Number)arg1).intValue() & 3) != 2)) {
            unit = UnitValue.INSTANCE;
            long background = Surfaces.surfaceColor(this.color, this.tonalElevation, composer);
            Object density = composer.consume(Locals.density);
            UiModifier surfaceModifier = Surfaces.surface(this.modifier, this.shape, background, this.border, ((PixelDensity)density).toPx(this.shadowElevation));
            // The semantics lambda is created once and remembered, so recompositions reuse the
            // same instance.
            Object semanticsBlock = composer.rememberedValue();
            if(semanticsBlock == Empty.marker) {
                semanticsBlock = new SemanticsLambda(12);
                composer.updateRememberedValue(semanticsBlock);
            }
            UiModifier semanticsModifier = Semantics.semantics(surfaceModifier, false, ((Lambda1)semanticsBlock));
            // Remembered values are read in call order, so this second read gets the handler slot;
            // reordering these blocks would swap the slots.
            Object handler = composer.rememberedValue();
            if(handler == Empty.marker) {
                Object created = PointerHandlers.handler;
                composer.updateRememberedValue(created);
                handler = created;
            }
            UiModifier pointerModifier = PointerInput.pointerInput(semanticsModifier, unit, ((PointerInputEventHandler)handler));
            LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.topStart, true);
            int keyHash = Checks.compositeKeyHash(composer);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = Equality.materialize(composer, pointerModifier);
            NodeCreator factory = NodeSetters.create;
            // Node start, creation or reuse, the setter updates and endNode must stay paired in
            // this order.
            composer.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node is reused.
            if(composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            Flags.update(NodeSetters.setMeasurePolicy, composer, policy);
            Flags.update(NodeSetters.setLocalMap, composer, localMap);
            KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
            // The key hash is applied on insert or when the remembered hash differs, so an
            // unchanged hash causes no update.
            if(composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                Hashes.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            Flags.update(NodeSetters.setModifier, composer, materialized);
            // Content composes between start and end of this node, so its children attach to this
            // box.
            this.content.invoke(composer, 0);
            composer.endNode(true);
        }
        else {
            // Skipping keeps the group structure intact when nothing has to run.
            composer.skipToGroupEnd();
            unit = UnitValue.INSTANCE;
        }
        return unit;
    }
}
