// Stand-in for Compose runtime changelist Operation.
package unnamed;

public abstract class Operation {
    public final int ints, objects, id;
    public Operation(int ints, int objects, int id) {
        this.ints = ints;
        this.objects = objects;
        this.id = id;
    }
    public abstract void apply(OperationArgs args, NodeBuffer applier, SourceTable slots, TargetSet rememberManager, RowCounter errorContext);
}
