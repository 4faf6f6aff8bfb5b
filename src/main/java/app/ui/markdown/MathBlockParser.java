/*
 * Collects a fenced math block: each line after the opening fence is gathered until a line holds a
 * closing fence of the same number of dollar signs, and the text is stored in a TextNode. The
 * fence length comes from the constructor. tryContinue ends the block only on a line indented less
 * than four columns that holds exactly that many dollar signs followed by nothing but spaces.
 * closeBlock must run before the node's text is read, since it is set only there.
 */
package app.ui.markdown;

import androidx.annotation.NonNull;

import app.node.BlockNode;
import app.parser.BlockParserBase;
import app.parsing.BlockContinuation;
import app.parsing.ParserState;
import org.commonmark.internal.util.Parsing;

public final class MathBlockParser extends BlockParserBase {
    public final TextNode node;
    public final StringBuilder contentBuilder;
    public final int fenceLength;

    public MathBlockParser(int fenceLength) {
        this.node = new TextNode();
        this.contentBuilder = new StringBuilder();
        this.fenceLength = fenceLength;
    }

    @Override
    public void addLine(CharSequence line) {
        // Every line gets a trailing newline, so lines "a" and "b" yield "a\nb\n".
        this.contentBuilder.append(line).append('\n');
    }

    @Override
    public void closeBlock() {
        String content = this.contentBuilder.toString();
        this.node.text = content;
    }

    @NonNull
    @Override
    public BlockNode getBlock() {
        return this.node;
    }

    @Override
    public BlockContinuation tryContinue(@NonNull ParserState state) {
        int nextNonSpace = state.nextNonSpace;
        CharSequence line = state.line;
        int length = line.length();
        if (state.indent < 4) {
            int fence = 0;
            int i = nextNonSpace;
            while (i < length) {
                if ('$' == line.charAt(i)) {
                    i++;
                } else {
                    // The first non-dollar character stops the count; a line starting with any
                    // other character gives 0.
                    fence = i - nextNonSpace;
                    break;
                }
            }
            // A line made only of dollar signs never breaks the loop, so the count is taken up to
            // the end here.
            if (i == length) {
                fence = length - nextNonSpace;
            }
            // With fenceLength 2, "$$" or "$$   " closes the block, while "$$$" or "$$ x" does
            // not.
            if (fence == this.fenceLength && Parsing.skip(' ', line, nextNonSpace + this.fenceLength, length) == length) {
                return new BlockContinuation(-1, -1, true);
            }
        }
        // Not a closing fence: the block continues at the parser's current index.
        return BlockContinuation.atIndex(state.index);
    }
}
