// Stand-in for Compose runtime SlotWriter: the fields and methods MoveGroupChange uses.
package unnamed;

import java.util.ArrayList;

public abstract class SlotWriter {
    public int insertCount, currentGroup, parentGroup, currentGroupEnd, slotsGapStart, slotsGapEnd, slotsGapOwner, groupGapStart;
    public int[] groupInfo;
    public Object[] slots;
    public ArrayList anchors;
    public abstract int groupIndexToAddress(int index);
    public abstract int dataIndex(int[] groups, int address);
    public abstract void insertSlots(int size, int group);
    public abstract void insertGroups(int size);
    public abstract int dataIndexToAddress(int dataIndex);
    public abstract int getSize();
    public abstract int anchorIndex(AnchorEntry anchor);
    public abstract boolean removeGroups(int start, int len);
    public abstract void updateGroupRange(int parent, int end, int first);
    public abstract void removeSlots(int start, int len, int group);
    // dataIndexToDataAnchor
    public static int toDataAnchor(int index, int gapStart, int gapLen, int capacity) {
        return index > gapStart ? -((capacity - gapLen) - index + 1) : index;
    }
}
