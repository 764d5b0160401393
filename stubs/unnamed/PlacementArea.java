// Stand-in for Compose UI's Placeable.PlacementScope (MultiLambda variant 0 only).
package unnamed;

public class PlacementArea {
}
