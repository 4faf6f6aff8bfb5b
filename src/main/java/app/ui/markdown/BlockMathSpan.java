/*
 * Replacement span that lays out a formula drawable centred on the text baseline instead of
 * resting on it above the baseline. Drawing is inherited from MathSpan; only the reported size and
 * font metrics differ.
 */
package app.ui.markdown;

import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import io.noties.markwon.core.MarkwonTheme;

public final class BlockMathSpan extends MathSpan {

    /**
     * Same object the parent keeps as its drawable; kept here so getSize can read it.
     */
    public final LookupSentenceContinuation drawable2;

    public BlockMathSpan(MarkwonTheme context, LookupSentenceContinuation drawable) {
        super(context, drawable);
        this.drawable2 = drawable;
    }

    @Override
    public final int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // same as parent, but the height is split evenly around the baseline
        if (this.drawable2.hasResult()) {
            Rect rect = drawable2.getBounds();

            if (fontMetricsInt != null) {
                // With bounds bottom 40, ascent and top become -20 and descent 20; integer
                // division truncates, so 41 also gives -20 and 20.
                fontMetricsInt.ascent = -rect.bottom / 2;
                fontMetricsInt.descent = rect.bottom / 2;

                fontMetricsInt.top = fontMetricsInt.ascent;
                fontMetricsInt.bottom = 0;
            }

            return rect.right;
        } else {
            // Until the formula has a result, the raw source text is measured and rounded to the
            // nearest pixel.
            return (int) (paint.measureText(text, start, end) + 0.5f);
        }
    }
}
