/*
 * Wraps a StateStore, forwarding target and limit reads to it and writing float properties into
 * the store's lazily created PropertyTable. That table is three parallel arrays of keys, values
 * and state codes, plus a size.
 */
package unnamed;

import java.util.Arrays;

public final class PropertyState implements FallbackSpec
{
    public long packedMax;
    public long packedMin;
    public final StateStore store;
    public boolean changed;
    
    public PropertyState(final StateStore store) {
        this.store = store;
        // Starts with fixed packed bounds; nothing in this class updates them.
        this.packedMin = 9223372034707292159L;
        this.packedMax = 0L;
    }
    
    @Override
    public final float getTarget() {
        return this.store.getTarget();
    }
    
    @Override
    public final float getLimit() {
        return this.store.getLimit();
    }
    
    /**
     * Writing a key that exists with an equal value changes nothing unless its state is 2, which
     * resets to 0. Because the check uses ==, writing NaN always counts as a change.
     */
    public final void putFloat(final PropertyKey propertyKey, final float n) {
        final StateStore store = this.store;
        PropertyTable table;
        if ((table = store.propertyTable) == null) {
            table = (store.propertyTable = new PropertyTable());
        }
        // A negative index means the key is absent and will be appended.
        final int i = SearchUtil.indexOf(table.keys, propertyKey);
        if (i >= 0) {
            if (table.values[i] == n) {
                if (table.states[i] == 2) {
                    table.states[i] = 0;
                }
            }
            else {
                table.values[i] = n;
                table.states[i] = 1;
            }
        }
        else {
            // When full, all three arrays double together so their indexes stay aligned; a full
            // table of 8 grows to 16.
            if (table.size == table.keys.length) {
                final int size = table.size;
                final int length = size * 2;
                table.keys = Arrays.copyOf(table.keys, length);
                table.values = Arrays.copyOf(table.values, length);
                table.states = Arrays.copyOf(table.states, length);
            }
            // New entries are marked with state 3, changed ones with state 1.
            table.keys[table.size] = propertyKey;
            table.states[table.size] = 3;
            table.values[table.size] = n;
            ++table.size;
        }
    }
}
