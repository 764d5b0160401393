/*
 * Operation that takes a base index and a list from its arguments and puts each list element into
 * the node buffer at consecutive positions starting at that index.
 */
package unnamed;

import java.util.List;

public final class ListAppender extends Operation {
    public static final ListAppender INSTANCE = new ListAppender(0, 2, 1);

    public ListAppender(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(OperationArgs indexRange, NodeBuffer buffer, SourceTable source, TargetSet target, RowCounter rowCount) {
        int baseIndex = ((IntValue)indexRange.get(0)).value;
        List data = (List)indexRange.get(1);
        int i = 0;

        for(int size = data.size(); i < size; ++i) {
            Object item = data.get(i);
            // With base 3 and two items, they land at 3 and 4; an empty list changes nothing.
            buffer.insert(baseIndex + i, item);
            buffer.attach(baseIndex + i, item);
        }

    }
}
