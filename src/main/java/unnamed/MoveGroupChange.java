/*
 * Composer change that moves a sibling group, found a given number of groups after the writer's
 * current group, to the current position. Each group record is 5 ints: int 3 is the group's size
 * and int 4 is its data anchor. The steps run in a fixed order. First room is opened at the
 * destination, then the group records and slots are copied into it. Next the moved groups' data
 * anchors are rebased and any anchors inside the group are relocated. Last, the old copies are
 * removed.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.ArraysKt;

public final class MoveGroupChange extends GroupChange {
    /**
     * Shared, stateless instance. The constructor arguments are passed to GroupChange unchanged.
     */
    public static final MoveGroupChange instance = new MoveGroupChange(1, 0, 2);

    @Override
    public final void execute(GroupReader groups, ChangeApplier applier, SlotWriter writer, RememberManager rememberManager,
            ChangeList changeList) {
        // The offset counts how many siblings after the current group the target sits.
        int offset = groups.getInt(0);
        if (writer.insertCount != 0) {
            ComposerChecks.fail("Cannot move a group while inserting");
        }
        int max = offset;
        if (max < 0) {
            ComposerChecks.fail("Parameter offset is out of bounds");
        }
        // An offset of 0 means the target is already at the current position.
        if (max == 0) {
            return;
        }
        // parent takes the writer's current group, where the moved group will land, and current
        // takes the writer's parent group.
        int parent = writer.currentGroup;
        int current = writer.parentGroup;
        int limit = writer.currentGroupEnd;
        int index = parent;
        int[] groupData = writer.groupInfo;
        // Skip forward over `offset` sibling groups to reach the group being moved.
        while (max > 0) {
            // Adding a group's size jumps to its next sibling. With current group 10 and sibling
            // sizes 3 and 4, offset 2 walks 10 → 13 → 17.
            index += groupData[writer.groupIndexToAddress(index) * 5 + 3];
            if (index > limit) {
                ComposerChecks.fail("Parameter offset is out of bounds");
            }
            max--;
        }
        // The size of the target group covers its descendants; say 2 in the example.
        int groupSize = groupData[writer.groupIndexToAddress(index) * 5 + 3];
        // This is the slot position of the destination, where the moved slots will begin.
        int removeSlotIndex = writer.dataIndex(groupData, writer.groupIndexToAddress(parent));
        int anchorSlot = writer.dataIndex(groupData, writer.groupIndexToAddress(index));
        // After the groups are inserted at the current position, the moved group starts here.
        int movedIndex = index + groupSize;
        int groupSlotsEnd = writer.dataIndex(groupData, writer.groupIndexToAddress(movedIndex));
        // The number of slots owned by the moved group and its descendants.
        int slotsSize = groupSlotsEnd - anchorSlot;
        writer.insertSlots(slotsSize, Math.max(parent - 1, 0));
        writer.insertGroups(groupSize);
        // Insertion can reallocate groupInfo, so the array is read again before copying.
        groupData = writer.groupInfo;
        int[] arr = groupData;
        int sourceGapStart = writer.groupIndexToAddress(movedIndex) * 5;
        // Copies groupSize records of 5 ints from the shifted source into the opened space.
        ArraysKt.copyInto(groupData, arr, writer.groupIndexToAddress(parent) * 5, sourceGapStart, sourceGapStart + groupSize * 5);
        if (slotsSize > 0) {
            Object[] slots = writer.slots;
            // Source slot positions have also shifted by slotsSize because of the slot insertion.
            int slotsAnchor = writer.dataIndexToAddress(anchorSlot + slotsSize);
            int slotsAnchor2 = writer.dataIndexToAddress(groupSlotsEnd + slotsSize);
            System.arraycopy(slots, slotsAnchor, slots, removeSlotIndex, slotsAnchor2 - slotsAnchor);
        }
        // This is how far each moved group's data index moves back when rebasing int 4 below.
        int indexInGroupWithoutSlotsBetweenGroups = anchorSlot + slotsSize - removeSlotIndex;
        int gapStart = writer.slotsGapStart;
        int gapEnd = writer.slotsGapEnd;
        int gapLen = writer.slots.length;
        int capacity = writer.slotsGapOwner;
        int endIndex = parent + groupSize;
        for (int i = parent; i < endIndex; i++) {
            int r = writer.groupIndexToAddress(i);
            int oldIndex = writer.dataIndex(groupData, r);
            int newIndex = oldIndex - indexInGroupWithoutSlotsBetweenGroups;
            // Converts the rebased index to anchor form twice: first with the gap captured before
            // the loop, using a start of 0 when slotsGapOwner < r, then with the writer's current
            // gap fields.
            int currentGap = SlotWriter.toDataAnchor(newIndex, capacity < r ? 0 : gapStart, gapEnd, gapLen);
            int i2 = SlotWriter.toDataAnchor(currentGap, writer.slotsGapStart, writer.slotsGapEnd, writer.slots.length);
            groupData[r * 5 + 4] = i2;
        }
        int p = writer.getSize();
        // A negative search result means no anchor is moved.
        int start = PositionSearch.search(writer.anchors, movedIndex, p);
        ArrayList arrayList = new ArrayList();
        if (start >= 0) {
            while (start < writer.anchors.size()) {
                AnchorEntry anchorEntry = (AnchorEntry) writer.anchors.get(start);
                int c = writer.anchorIndex(anchorEntry);
                // Collection stops at the first anchor outside [movedIndex, movedIndex +
                // groupSize).
                if (c < movedIndex || c >= movedIndex + groupSize) {
                    break;
                }
                arrayList.add(anchorEntry);
                Object remove = writer.anchors.remove(start);
            }
        }
        // The shift is negative. In the example, 10 − 19 = −9, so an anchor at 20 moves to 11.
        int max2 = parent - movedIndex;
        int max3 = max2;
        int size = arrayList.size();
        for (int i3 = 0; i3 < size; i3++) {
            AnchorEntry anchorEntry2 = (AnchorEntry) arrayList.get(i3);
            int c2 = writer.anchorIndex(anchorEntry2) + max3;
            if (c2 >= writer.groupGapStart) {
                // Anchors at or past the group gap are stored as a negative distance from the end.
                // With p = 100 and c2 = 90 the location is −10.
                anchorEntry2.location = -(p - c2);
            } else {
                anchorEntry2.location = c2;
            }
            int a = PositionSearch.search(writer.anchors, c2, p);
            writer.anchors.add(a, anchorEntry2);
        }
        // The anchors were already moved out, so removing the old group copies must not remove
        // any.
        if (writer.removeGroups(movedIndex, groupSize)) {
            ComposerChecks.fail("Unexpectedly removed anchors");
        }
        writer.updateGroupRange(current, writer.currentGroupEnd, parent);
        if (slotsSize > 0) {
            // The old slots now start slotsSize later than before the insertion.
            writer.removeSlots(anchorSlot + slotsSize, slotsSize, movedIndex - 1);
        }
    }

    public MoveGroupChange(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
