// Stand-in for Kotlin Reflection.getOrCreateKotlinClass.
package unnamed;

public final class ClassRefs {
    public static Object of(Class c) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(c);
    }
}
