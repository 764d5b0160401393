// Stand-in for Kotlin Ref.ObjectRef (field e = element).
package unnamed;

public final class ly0 {
    public Object e;
}
