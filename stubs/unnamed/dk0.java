// Stand-in for Compose UI ModifierNodeElement: d() = create, f(node) = update.
package unnamed;

public abstract class dk0 implements xj0 {
    public abstract yj0 d();
    public abstract void f(yj0 node);
}
