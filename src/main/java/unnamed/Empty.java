package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Empty {
    /** What Composer.rememberedValue returns for a slot that holds nothing yet. */
    public static final EmptyMarker sentinel = new EmptyMarker();
    public static final List LIST = CollectionsKt.emptyList();
}
