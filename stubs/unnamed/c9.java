// Stand-in for Compose animation-core Animation (d = typeConverter, e = targetValue).
package unnamed;

public interface c9 {
    aj1 d();
    Object e();
}
