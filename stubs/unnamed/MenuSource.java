// Stand-in for Compose foundation TextContextMenuData.
package unnamed;

public class MenuSource {
}
