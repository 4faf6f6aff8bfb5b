/*
 * Inline parser triggered by '$' that matches a formula wrapped in double dollar signs and returns
 * a MathInlineNode holding only the text between them.
 */
package app.ui.markdown;

import app.inline.PatternInlineProcessor;
import app.node.ListNode;

import java.util.regex.Pattern;

public final class MathInlineParser extends PatternInlineProcessor {
    /**
     * The lazy body may span lines and stops at the first closing pair: "$$a$$b$$" matches
     * "$$a$$".
     */
    public static final Pattern DOUBLE_DOLLAR_PATTERN = Pattern.compile("(\\${2})([\\s\\S]+?)\\1");

    @Override
    public final char triggerChar() {
        return '$';
    }

    @Override
    public final ListNode parse() {
        String content = this.match(DOUBLE_DOLLAR_PATTERN);
        if (content == null) {
            return null;
        }

        MathInlineNode latex = new MathInlineNode();
        // Drops the two leading and two trailing dollar signs: "$$x^2$$" gives "x^2".
        latex.text = content.substring(2, content.length() - 2);

        return latex;
    }
}
