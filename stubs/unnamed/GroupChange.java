// Stand-in for Compose runtime changelist Operation as MoveGroupChange extends it.
package unnamed;

public abstract class GroupChange {
    public final int ints, objects, id;
    public GroupChange(int ints, int objects, int id) {
        this.ints = ints;
        this.objects = objects;
        this.id = id;
    }
    public abstract void execute(GroupReader args, ChangeApplier applier, SlotWriter writer, RememberManager rememberManager, ChangeList errorContext);
}
