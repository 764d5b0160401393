// Stand-in for Compose animation-core Animation.
package unnamed;

public interface Animation {
    TwoWayConverter getTypeConverter();
    Object getTargetValue();
}
