// Stand-in for Kotlin ArraysKt.copyInto(int[], int[], int, int, int).
package unnamed;

public final class Ark {
    public static int[] copyInto(int[] src, int[] dest, int destOffset, int start, int end) {
        return kotlin.collections.ArraysKt.copyInto(src, dest, destOffset, start, end);
    }
}
