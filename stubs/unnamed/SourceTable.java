// Stand-in for Compose runtime SlotWriter as an operation argument.
package unnamed;

public class SourceTable {
}
