// Stand-in for an unknown Compose font style value.
package unnamed;

public class StyleValue {
}
