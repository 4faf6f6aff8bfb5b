package render;

import java.util.ArrayList;
import java.util.List;

/**
 * Text being rendered from markdown, with the spans set over its ranges.
 */
public final class TextBuilder {
    public final StringBuilder builder = new StringBuilder();
    public final List<Object[]> spans = new ArrayList<>();

    public TextBuilder append(char c) {
        builder.append(c);
        return this;
    }

    // An array sets each of its spans over the range.
    public static void setSpans(TextBuilder textBuilder, Object spans, int start, int end) {
        if (spans instanceof Object[]) {
            for (Object span : (Object[]) spans) {
                setSpans(textBuilder, span, start, end);
            }
        } else if (spans != null) {
            textBuilder.spans.add(new Object[]{spans, start, end});
        }
    }
}
