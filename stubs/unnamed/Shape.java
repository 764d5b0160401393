// Stand-in for Compose material3 TextFieldLabelPosition as ContentRenderer passes it.
package unnamed;

public class Shape {
}
