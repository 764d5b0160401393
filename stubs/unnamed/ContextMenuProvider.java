// Stand-in for Compose foundation TextContextMenuDataProvider.
package unnamed;

public interface ContextMenuProvider {
    long positionIn(Coordinates coordinates);
    MenuSource asMenuProvider();
    Bounds boundsIn(Coordinates coordinates);
}
