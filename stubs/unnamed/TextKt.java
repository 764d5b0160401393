// Stand-in for material3's Text: a TextView (size and weight from the style, the colour, maxLines and ellipsis).
package unnamed;

import java.util.Arrays;

public final class TextKt {
    // While set (a text field reading its label and placeholder), Text appends its text here instead of emitting.
    public static StringBuilder capture;

    // defaults: the $default mask (bit 12 overflow, 13 softWrap, 14 maxLines).
    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        if (capture != null) {
            capture.append(text);
            return;
        }
        boolean ellipsis = (defaults & 0x1000) == 0 && overflow == 2;
        boolean wrap = (defaults & 0x2000) != 0 || softWrap;
        int lines = (defaults & 0x4000) != 0 || maxLines < 1 ? Integer.MAX_VALUE : maxLines;
        // An unspecified colour falls back to a fixed light-theme colour, not LocalContentColor;
        // fontSize, letterSpacing, textAlign, lineHeight and minLines are ignored.
        long shown = color == Colors.unspecified ? AppColors.LIGHT.primaryText : color;
        Updaters.begin(composer, NodeFactory.TEXT);
        Updaters.set(NodeRegistry.setModifier, composer, modifier == null ? EmptyModifier.INSTANCE : modifier);
        Updaters.set(NodeSetter.TEXT, composer, Arrays.asList(text, shown, style, lines, ellipsis, wrap));
        Updaters.end(composer);
    }
}
