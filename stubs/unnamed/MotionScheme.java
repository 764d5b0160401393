// Stand-in for material3's MotionScheme (type only).
package unnamed;

public final class MotionScheme {
}
