// Stand-in for Compose runtime SlotTable anchor search (binary search by effective location).
package unnamed;

import java.util.ArrayList;

public final class PositionSearch {
    public static int search(ArrayList anchors, int location, int effectiveSize) {
        int low = 0, high = anchors.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int loc = ((AnchorEntry) anchors.get(mid)).location;
            int cmp = Integer.compare(loc < 0 ? effectiveSize + loc : loc, location);
            if (cmp < 0) {
                low = mid + 1;
            } else if (cmp > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }
}
