// Stand-in for outlined hashCode/toString/draw fragments of bundled libraries (one-liners).
package unnamed;

public final class Hashes {
    public static int combine(int acc, int m, long v) {
        return (acc + Long.hashCode(v)) * m;
    }
    public static int combineLong(int acc, int m, long v) {
        return (acc + Long.hashCode(v)) * m;
    }
    public static int combine(int v, int acc, int m) {
        return (acc + v) * m;
    }
    public static int combineString(int acc, int m, String s) {
        return (acc + s.hashCode()) * m;
    }
    public static int combineBoolean(int acc, int m, boolean b) {
        return (acc + Boolean.hashCode(b)) * m;
    }
    public static int mix(float f, int acc, int m) {
        return (acc + Float.hashCode(f)) * m;
    }
    public static String appendAndClose(StringBuilder sb, int i, char c) {
        return sb.append(i).append(c).toString();
    }
    public static String finish(StringBuilder sb, float f, char c) {
        return sb.append(f).append(c).toString();
    }
    // The key-hash branch of an inlined node emission: remember the hash, then set it on the node.
    public static void applyKeyHash(int hash, Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        composer.real.updateRememberedValue(hash);
        composer.real.apply(value, setter);
    }
}
