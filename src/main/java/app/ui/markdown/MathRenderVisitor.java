/*
 * Node handler whose kind selects how a parsed node is written into the span builder. Kind 0
 * renders a block formula TextNode, kind 1 an inline MathInlineNode, and any other kind appends a
 * PlainText literal. Both formula kinds append the source, with newlines turned into spaces and
 * then trimmed, as placeholder text, and cover it with a replacement span wrapping a
 * LookupSentenceContinuation built from the plugin's loader and its block or inline config. The
 * context must be a HighlightSentenceContinuation for kinds 0 and 1 and a CoreRenderPlugin
 * otherwise, or the casts fail.
 */
package app.ui.markdown;

import app.core.CoreRenderPlugin;
import io.noties.markwon.core.MarkwonTheme;
import app.dao.LocalDocContentDao;
import app.dao.ReadResponseDaoHolder;
import app.node.ListNode;
import app.node.PlainText;
import app.render.NodeHandler;
import app.render.RenderPlugin;
import app.render.SpanBuilder;

import java.util.Iterator;

public final /* synthetic */ class MathRenderVisitor implements NodeHandler {
    public final int kind;
    public final RenderPlugin context;

    public /* synthetic */ MathRenderVisitor(RenderPlugin renderPlugin, int i) {
        this.kind = i;
        this.context = renderPlugin;
    }

    @Override
    public final void visit(LocalDocContentDao localDocContentDao, ListNode node) {
        switch (this.kind) {
            case 0:
                TextNode textNode = (TextNode) node;
                localDocContentDao.ensureTrailingNewLine();
                String str = textNode.text;
                // Start offset taken before appending, so the span covers exactly the placeholder
                // text.
                int length4 = localDocContentDao.getLength();
                ((SpanBuilder) localDocContentDao.builder).text.append(str.replace('\n', ' ').trim());
                ReadResponseDaoHolder readResponseDaoHolder = (ReadResponseDaoHolder) localDocContentDao.renderScript;
                HighlightSentenceContinuation highlightSentenceContinuation = (HighlightSentenceContinuation) this.context;
                // The drawable gets the raw source with its newlines intact; the final true marks
                // the block case, while the inline case passes false.
                LookupSentenceContinuation textDrawable = new LookupSentenceContinuation(str, highlightSentenceContinuation.loader, highlightSentenceContinuation.blockConfig, true);
                localDocContentDao.appendSpan(length4, new MathSpan((MarkwonTheme) readResponseDaoHolder.theme, textDrawable));
                // endLine runs after the span is set, ending the block formula's line.
                localDocContentDao.endLine(textNode);
                return;
            case 1:
                MathInlineNode mathInlineNode = (MathInlineNode) node;
                String str2 = mathInlineNode.text;
                // Same steps as the block case, but without the line handling before and after.
                int length5 = localDocContentDao.getLength();
                ((SpanBuilder) localDocContentDao.builder).text.append(str2.replace('\n', ' ').trim());
                ReadResponseDaoHolder readResponseDaoHolder2 = (ReadResponseDaoHolder) localDocContentDao.renderScript;
                HighlightSentenceContinuation highlightSentenceContinuation2 = (HighlightSentenceContinuation) this.context;
                LookupSentenceContinuation textDrawable2 = new LookupSentenceContinuation(str2, highlightSentenceContinuation2.loader, highlightSentenceContinuation2.inlineConfig, false);
                // Inline formulas get BlockMathSpan, which splits the formula height around the
                // baseline.
                localDocContentDao.appendSpan(length5, new BlockMathSpan((MarkwonTheme) readResponseDaoHolder2.theme, textDrawable2));
                return;
            default:
                PlainText textNode2 = (PlainText) node;
                // Plain text is appended as is, with no newline handling.
                String content3 = textNode2.literal;
                ((SpanBuilder) localDocContentDao.builder).text.append(content3);
                CoreRenderPlugin corePlugin = (CoreRenderPlugin) this.context;
                if (!corePlugin.textAddedListeners.isEmpty()) {
                    localDocContentDao.getLength();
                    Iterator it = corePlugin.textAddedListeners.iterator();
                    if (!it.hasNext()) {
                        return;
                    }
                    it.next().getClass();
                    throw new ClassCastException();
                }
                return;
        }
    }
}
