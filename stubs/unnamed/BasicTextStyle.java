// Stand-in for Compose UI text's TextStyle as foundation's BasicTextField slot (type only).
package unnamed;

public final class BasicTextStyle {
}
