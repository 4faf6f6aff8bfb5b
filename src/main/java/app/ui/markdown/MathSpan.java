/*
 * Replacement span that draws a formula drawable in place of its source text, or the text itself
 * until the drawable has a result. draw first tints a FormulaDrawable with the paint colour once,
 * then drawSpan gives the drawable the available width and text size, updates it if flagged, and
 * draws it shifted by the alignment. getSize reports the drawable's bounds so the line makes room
 * for the formula, placing it wholly above the baseline.
 */
package app.ui.markdown;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.noties.markwon.core.MarkwonTheme;
import app.formula.FormulaDrawable;
import app.graphics.ArgbColor;
import app.spans.LayoutHolderSpan;
import app.spans.TextViewHolderSpan;

public class MathSpan extends ReplacementSpan {
    /**
     * Always 2 from the constructor, so drawSpan centres the drawable vertically within the line.
     */
    public final int alignment;
    public final LookupSentenceContinuation drawable;
    /**
     * Same object as drawable; draw reads it when tinting.
     */
    public final LookupSentenceContinuation drawableRef;
    /**
     * Set once a FormulaDrawable has been tinted, so later draws keep the first colour even if the
     * paint colour changes.
     */
    public boolean drawn;

    public MathSpan(MarkwonTheme context, LookupSentenceContinuation drawable) {
        this.drawable = drawable;
        this.alignment = 2;
        this.drawableRef = drawable;
        this.drawn = false;
    }

    public final void drawSpan(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // check for bounding view bounds
        int width = canvas.getWidth();
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            LayoutHolderSpan[] layoutSpans = spanned.getSpans(0, spanned.length(), LayoutHolderSpan.class);
            // layout-holder spans are not supported here
            if (layoutSpans != null && layoutSpans.length > 0) {
                throw null;
            }

            TextView textView = null;
            TextViewHolderSpan[] textSpans = spanned.getSpans(0, spanned.length(), TextViewHolderSpan.class);
            if (textSpans != null && textSpans.length > 0) {
                // The first TextViewHolderSpan's reference may already be cleared, leaving
                // textView null.
                textView = (TextView) textSpans[0].textViewRef.get();
            }

            // Without a live TextView the canvas width is used as is.
            if (textView != null) {
                // width without padding
                width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            }
        }

        float textSize = paint.getTextSize();
        LookupSentenceContinuation drawable = this.drawable;
        // Width and text size are written on every draw; update itself runs only when the drawable
        // flags needsUpdate.
        drawable.availableWidth = width;
        drawable.textSize = textSize;
        if (drawable.needsUpdate) {
            drawable.update();
        }

        if (drawable.hasResult()) {
            // drawable is present must draw it

            // to correct canvas alignment we use bounds of drawable
            int tyDiff = bottom - drawable.getBounds().bottom;

            int saveCount = canvas.save();
            try {
                // apply alignment
                int ty = tyDiff;
                switch (this.alignment) {
                    case 1:
                        ty -= paint.getFontMetricsInt().descent;
                        break;
                    case 2:
                        // Centring: with top 0, bottom 100 and height 40, ty goes from 60 to 60 -
                        // 30 = 30, leaving 30 pixels above and below.
                        ty -= (bottom - top - drawable.getBounds().height()) / 2;
                        break;
                }

                canvas.translate(x, ty);
                drawable.draw(canvas);
            } finally {
                // restoreToCount undoes the translate even if draw throws, so later drawing is not
                // shifted.
                canvas.restoreToCount(saveCount);
            }
        } else {
            // draw text
            float middle = (bottom - top) / 2 + top;
            float descent = paint.descent();

            int trimmedY = (int) (middle - ((paint.ascent() + descent) / 2.0f + 0.5f));
            canvas.drawText(text, start, end, x, trimmedY, paint);
        }
    }

    @Override
    public final void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // apply the paint color to the formula once
        if (!drawn) {
            if (drawableRef.hasResult()) {
                Drawable drawable = drawableRef.result;
                if (drawable instanceof FormulaDrawable) {
                    ((FormulaDrawable) drawable).icon.foreground = new ArgbColor(paint.getColor());
                    drawn = true;
                }
            }
        }
        drawSpan(canvas, text, start, end, x, top, y, bottom, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        if (this.drawable.hasResult()) {
            Rect rect = drawable.getBounds();

            if (fontMetricsInt != null) {
                // Formula sits entirely above the baseline: bounds bottom 40 gives ascent and top
                // -40, descent and bottom 0.
                fontMetricsInt.descent = 0;
                fontMetricsInt.ascent = -rect.bottom;
                fontMetricsInt.top = fontMetricsInt.ascent;
                fontMetricsInt.bottom = 0;
            }

            // The right edge of the bounds is the width the line reserves.
            return rect.right;
        } else {
            return (int) (paint.measureText(text, start, end) + 0.5f);
        }
    }
}
