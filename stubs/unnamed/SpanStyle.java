// Stand-in for an unknown Compose text span style.
package unnamed;

public class SpanStyle {
}
