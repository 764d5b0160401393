// Stand-in for a CoreTextField modifier slot (type only).
package unnamed;

public interface SlotSpec {
}
