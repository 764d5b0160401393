// Stand-in for kotlin.jvm.internal.Ref.IntRef as the box size (MultiLambda variant 0 only).
package unnamed;

public final class SizeValue {
    public int value;
}
