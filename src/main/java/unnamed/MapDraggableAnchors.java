/*
 * Answers position queries over a map from anchor keys to numeric positions: the closest anchor
 * overall, the closest one in a drag direction, the smallest position, and one key's position.
 * Each query is a single linear pass over the map. Empty or missing results come back as null or
 * NaN rather than throwing.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors {
    public final Map anchors;

    public MapDraggableAnchors(Map map) {
        this.anchors = map;
    }

    /**
     * Keeps the entry with the smallest absolute distance to f, and the strict comparison makes
     * ties go to the entry met first. With A at 0, B at 100 and f at 40, A is 40 away and B is 60,
     * so A is returned; an empty map gives null.
     */
    public final Object findClosestAnchor(float f) {
        Object next;
        Map.Entry entry;
        Iterable iterable = (Iterable) this.anchors.entrySet();
        Iterator it = iterable.iterator();
        if (!it.hasNext()) {
            entry = null;
        } else {
            next = it.next();
            if (it.hasNext()) {
                float fFloatValue = Math.abs(f - ((Number) ((Map.Entry) next).getValue()).floatValue());
                do {
                    Object next2 = it.next();
                    float fFloatValue2 = Math.abs(f - ((Number) ((Map.Entry) next2).getValue()).floatValue());
                    if (Float.compare(fFloatValue, fFloatValue2) > 0) {
                        next = next2;
                        fFloatValue = fFloatValue2;
                    }
                } while (it.hasNext());
            }
            entry = (Map.Entry) next;
        }
        Map.Entry entry2 = entry;
        if (entry2 != null) {
            return entry2.getKey();
        }
        return null;
    }

    public final Object findClosestAnchorInDirection(float f, boolean z) {
        Object next;
        Map.Entry entry;
        Map map = this.anchors;
        Iterable iterable = (Iterable) map.entrySet();
        Iterator it = iterable.iterator();
        if (!it.hasNext()) {
            entry = null;
        } else {
            next = it.next();
            if (it.hasNext()) {
                float fFloatValue = ((Number) ((Map.Entry) next).getValue()).floatValue();
                // When z is true only anchors at or beyond f count, and when false only those at
                // or below it; anchors on the wrong side get infinite distance. With A at 0, B at
                // 100 and f at 40, z true picks B and z false picks A.
                float f2 = z ? fFloatValue - f : f - fFloatValue;
                if (f2 < 0.0f) {
                    f2 = Float.POSITIVE_INFINITY;
                }
                do {
                    Object next2 = it.next();
                    float fFloatValue2 = ((Number) ((Map.Entry) next2).getValue()).floatValue();
                    float f3 = z ? fFloatValue2 - f : f - fFloatValue2;
                    if (f3 < 0.0f) {
                        f3 = Float.POSITIVE_INFINITY;
                    }
                    // If every anchor lies on the wrong side, all distances are infinite, no later
                    // entry wins, and the first entry is returned; a single-entry map always
                    // returns its key.
                    if (Float.compare(f2, f3) > 0) {
                        next = next2;
                        f2 = f3;
                    }
                } while (it.hasNext());
            }
            entry = (Map.Entry) next;
        }
        Map.Entry entry2 = entry;
        if (entry2 != null) {
            return entry2.getKey();
        }
        return null;
    }

    public final float minPosition() {
        Iterable iterable = (Iterable) this.anchors.values();
        Iterator it = iterable.iterator();
        Float min;
        if (!it.hasNext()) {
            min = null;
        } else {
            float fFloatValue = ((Number) it.next()).floatValue();
            while (it.hasNext()) {
                fFloatValue = Math.min(fFloatValue, ((Number) it.next()).floatValue());
            }
            min = fFloatValue;
        }
        if (min != null) {
            return min;
        }
        return Float.NaN;
    }

    public final float positionFor(Object obj) {
        Float position = (Float) this.anchors.get(obj);
        if (position != null) {
            return position;
        }
        return Float.NaN;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof MapDraggableAnchors) && Equality.areEqual(this.anchors, ((MapDraggableAnchors) obj).anchors));
    }

    public final int hashCode() {
        return this.anchors.hashCode() * 31;
    }

    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ")";
    }
}
