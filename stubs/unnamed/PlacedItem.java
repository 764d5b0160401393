// Stand-in for Compose UI's Placeable (MultiLambda variant 0 only).
package unnamed;

public class PlacedItem {
}
