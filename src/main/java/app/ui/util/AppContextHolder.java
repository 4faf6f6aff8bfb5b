/*
 * Collects static helpers for the UI layer: a text counter kept through BrowserLauncher, an
 * in-place RC4 stream cipher, gzip compression and decompression of byte arrays, task-trace
 * logging, nanosecond duration formatting, binding a LearningTarget onto optional views, merging
 * adjacent commonmark Text nodes, and building a state-aware background from SelectorAttrs. Each
 * method works only on its arguments, and no method reads or writes the static application field.
 * mergeTextRange finds runs of Text nodes and hands each run to mergeTextNodes, and gunzip
 * reverses gzip. applySelectorBackground reads the view's current background, so it has to run
 * after that background is set.
 */
package app.ui.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import app.security.BrowserLauncher;

import cn.forward.androids.R;

import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.entity.study.LearningTarget;
import com.mobile.shannon.pax.widget.AnimateHorizontalProgressBar;

import crypto.Rc4State;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.commonmark.node.Node;
import org.commonmark.node.Text;


import task.ScheduledTask;
import task.TaskDispatcher;
import task.TaskTrace;

import viewutil.ViewUtils;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly and its
 * methods are called through the class.
 */
public abstract class AppContextHolder {
    public static PaxApplication sApplication;

    /**
     * Reads the stored count as text, adds one and writes it back while holding the class lock, so
     * two callers in this process cannot both read the same value. A missing, empty or unparseable
     * value counts as 0, so the first call returns 1. A stored "41" returns 42 and writes "42". A
     * failed write is swallowed, so the returned number may not have been saved.
     */
    public static synchronized long incrementCounter(Context context, String fileName) {
        long sum = 0;

        try {
            String result = BrowserLauncher.read(context, fileName, null, null);
            if (!TextUtils.isEmpty(result)) {
                sum = Long.parseLong(result);
            }
        } catch (Throwable ignore) {
        }

        sum += 1;

        try {
            BrowserLauncher.write(context, fileName, Long.toString(sum), null);
        } catch (Throwable ignore) {
        }

        return sum;
    }

    /**
     * Runs RC4 over data in place with a fresh state keyed by the fixed string, so every call
     * restarts the keystream and one call both encrypts and decrypts. Applying it twice to a
     * buffer restores the original bytes. Returns the same array, now transformed, or null if key
     * scheduling throws.
     */
    public static byte[] rc4Crypt(byte[] data) {
        Rc4State rc4s = new Rc4State(0);
        String key = "RC4_KEY_PLACEHOLDER";

        // init permutation
        rc4s.s = new int[256];
        // Identity permutation 0..255, which the key then shuffles.
        for (int i = 0; i < ((int[]) rc4s.s).length; i++) {
            ((int[]) rc4s.s)[i] = i;
        }

        // init i, j
        rc4s.i = 0;
        rc4s.j = 0;

        int li = 0;
        int lj = 0;
        try {
            // Key-scheduling pass: each of the 256 slots is swapped with a position driven by the
            // next key character, and li cycles through the key.
            for (int i = 0; i < ((int[]) rc4s.s).length; i++) {
                lj = (key.charAt(li) + ((int[]) rc4s.s)[i] + lj) % 256;
                int temp = ((int[]) rc4s.s)[i];
                ((int[]) rc4s.s)[i] = ((int[]) rc4s.s)[lj];
                ((int[]) rc4s.s)[lj] = temp;

                li = (li + 1) % key.length();
            }
        } catch (Exception e) {
            // A failure here leaves the table only partly mixed, so the state is dropped and the
            // method returns null instead of using it.
            rc4s = null;
        }

        if (rc4s != null) {
            int i = rc4s.i;
            int j = rc4s.j;

            // Keystream step for each byte: advance i, add the slot at i into j, swap the two
            // slots, then XOR the byte with the slot at their sum mod 256.
            for (int m = 0; m < data.length; m++) {
                i = (1 + i) % 256;
                j = (((int[]) rc4s.s)[i] + j) % 256;
                int temp = ((int[]) rc4s.s)[i];
                ((int[]) rc4s.s)[i] = ((int[]) rc4s.s)[j];
                ((int[]) rc4s.s)[j] = temp;

                // temp holds the old value at i, which now sits at j after the swap, so this index
                // is the usual sum of the two swapped slots.
                int t = (((int[]) rc4s.s)[i] + temp) % 256;
                data[m] = (byte) (data[m] ^ ((int[]) rc4s.s)[t]);
            }

            rc4s.i = i;
            rc4s.j = j;

            return data;
        }
        return null;
    }

    /**
     * Copies the input through a 4 KB buffer into a GZIPOutputStream over an in-memory sink and
     * returns the compressed bytes. An empty input still produces a complete gzip stream with
     * header and trailer.
     */
    public static byte[] gzip(byte[] data) throws IOException {
        ByteArrayInputStream bis = null;
        ByteArrayOutputStream bos = null;
        GZIPOutputStream gzip = null;
        try {
            bis = new ByteArrayInputStream(data);
            bos = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(bos);
            byte[] buf = new byte[4096];
            int len;
            while ((len = bis.read(buf)) != -1) {
                gzip.write(buf, 0, len);
            }
            gzip.flush();
            // finish writes the remaining deflate data and the gzip trailer into bos. Reading bos
            // before this would return a truncated stream that gunzip cannot read.
            gzip.finish();
            return bos.toByteArray();
        } finally {
            try {
                bis.close();
            } catch (Exception e) {
            }
            try {
                bos.close();
            } catch (Exception e) {
            }
            try {
                gzip.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Logs at FINE level the queue name, then the message left-justified to 22 characters so the
     * colons line up across lines, then the task name. The one-element array is simply the varargs
     * argument to String.format.
     */
    public static final void log(ScheduledTask task, TaskTrace queue, String message) {
        TaskDispatcher.logger.fine(queue.getName() + " " + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)) + ": " + task.getName());
    }

    /**
     * Inflates a complete gzip byte array back to its original bytes, reading 4 KB at a time until
     * end of stream. Input that is not valid gzip throws IOException, which propagates after the
     * finally block closes whatever was opened.
     */
    public static byte[] gunzip(byte[] data) throws IOException {
        ByteArrayInputStream in = null;
        GZIPInputStream gzip = null;
        ByteArrayOutputStream out = null;
        try {
            in = new ByteArrayInputStream(data);
            // The constructor reads the gzip header at once, so malformed input fails here before
            // out is created. The close of the still-null out is then caught and ignored in
            // finally.
            gzip = new GZIPInputStream(in);
            byte[] buffer = new byte[4096];
            int length = 0;
            out = new ByteArrayOutputStream();
            while ((length = gzip.read(buffer, 0, 4096)) != -1) {
                out.write(buffer, 0, length);
            }
            out.flush();
            return out.toByteArray();
        } finally {
            try {
                out.close();
            } catch (Exception e) {
            }
            try {
                gzip.close();
            } catch (Exception e) {
            }
            try {
                in.close();
            } catch (Exception e) {
            }
        }
    }

    // Formats a nanosecond duration as a fixed-width text in s, ms or µs, rounded to the nearest unit
    public static final String formatDuration(long ns) {
        // Each branch adds half a unit before dividing, or subtracts it for negatives, so integer
        // division rounds halves away from zero. For example, 1,234,567 ns gives
        // (1234567+500000)/1000000 = 1, printed as "  1 ms". The 999500 and 999500000 cutoffs
        // switch units just where rounding would reach 1000: 999,499 ns prints "999 µs" and
        // 999,500 ns prints "1 ms". The trailing space after "s" keeps seconds as wide as ms and
        // µs.
        return String.format("%6s",
                Arrays.copyOf(new Object[]{ns <= -999500000L
                ? ((ns - 500000000) / 1000000000) + " s "
                : ns <= -999500L ? ((ns - 500000) / 1000000) + " ms"
                : ns <= 0L ? ((ns - 500) / 1000) + " \u00b5s"
                : ns < 999500L ? ((ns + 500) / 1000) + " \u00b5s"
                : ns < 999500000L ? ((ns + 500000) / 1000000) + " ms"
                : ((ns + 500000000) / 1000000000) + " s "}, 1));
    }

    /**
     * Copies the target's name and completed/target count onto whichever views are non-null; a
     * null learningTarget leaves every view untouched. tv1 and tv3 take the target's colour and
     * tv2 and tv4 are white; a colour string Color.parseColor rejects throws
     * IllegalArgumentException. tv3, tv4 and the image share one test, completed >= target: 3 of 5
     * hides tv3 and tv4, while 5 of 5 shows them and selects iv.
     */
    public static void bindLearningTarget(TextView tv1, TextView tv2, TextView tv3, TextView tv4, ImageView iv, AnimateHorizontalProgressBar progressBar, LearningTarget learningTarget) {
        if (learningTarget != null) {
            if (tv1 != null) {
                tv1.setText(learningTarget.getName());
                tv1.setTextColor(Color.parseColor(learningTarget.getColor()));
            }
            if (tv2 != null) {
                tv2.setText(learningTarget.getName());
                tv2.setTextColor(Color.WHITE);
            }
            if (tv3 != null) {
                ViewUtils.setVisible(tv3, learningTarget.getCompleted() >= learningTarget.getTarget());
                // The empty string turns the count into string concatenation, producing text such
                // as "3/5".
                tv3.setText(learningTarget.getCompleted() + "" + "/" + learningTarget.getTarget());
                tv3.setTextColor(Color.parseColor(learningTarget.getColor()));
            }
            if (tv4 != null) {
                ViewUtils.setVisible(tv4, learningTarget.getCompleted() >= learningTarget.getTarget());
                tv4.setText(learningTarget.getCompleted() + "" + "/" + learningTarget.getTarget());
                tv4.setTextColor(Color.WHITE);
            }
            if (iv != null) {
                ViewUtils.setSelected(iv, learningTarget.getCompleted() >= learningTarget.getTarget());
            }
            if (progressBar != null) {
                progressBar.setProgressColor(Color.parseColor(learningTarget.getColor()));
                // Both values are set inside a runnable posted to the bar, so they take effect on
                // a later turn of the UI thread's queue rather than during binding.
                progressBar.post(() -> { progressBar.setMax(learningTarget.getTarget()); progressBar.setProgressWithAnim(learningTarget.getCompleted()); });
            }
        }
    }

    /**
     * Joins the literals of startTextNode through endTextNode, inclusive, into startTextNode and
     * unlinks every later node up to and including endTextNode. Every node in that run must be a
     * Text and endTextNode must be reachable by getNext, or the cast fails. Nothing happens when
     * either end is null or both are the same node. textLength only sizes the builder.
     */
    public static void mergeTextNodes(Text startTextNode, Text endTextNode, int textLength) {
        if (startTextNode != null && endTextNode != null && startTextNode != endTextNode) {
            StringBuilder builder = new StringBuilder(textLength);
            builder.append(startTextNode.getLiteral());

            final Node startNode = startTextNode.getNext();
            // The walk stops at the node after endTextNode, so endTextNode itself is appended and
            // removed.
            final Node endNode = endTextNode.getNext();

            Node node = startNode;
            while (node != endNode) {
                builder.append(((Text) node).getLiteral());
                // The successor is read before unlink, because unlink clears the node's sibling
                // links.
                final Node nextNode = node.getNext();
                node.unlink();
                node = nextNode;
            }

            startTextNode.setLiteral(builder.toString());
        }
    }

    /**
     * Walks siblings from startNode to endNode inclusive and merges each run of consecutive Text
     * nodes into its first node, treating any non-Text node as a boundary. For Text "a", Text "b",
     * Emphasis, Text "c" the result is Text "ab", Emphasis, Text "c". If endNode is never reached,
     * the walk continues to the last sibling.
     */
    public static void mergeTextRange(final Node startNode, final Node endNode) {
        Text startTextNode = null;
        Text endTextNode = null;
        int textLength = 0;
        Node node = startNode;
        while (node != null) {
            if (node instanceof Text) {
                endTextNode = (Text) node;
                if (startTextNode == null) {
                    startTextNode = endTextNode;
                }
                textLength += endTextNode.getLiteral().length();
            } else {
                // A non-Text node closes the current run. mergeTextNodes unlinks only nodes before
                // this one, so node.getNext() below is still valid.
                mergeTextNodes(startTextNode, endTextNode, textLength);

                startTextNode = null;
                endTextNode = null;
                textLength = 0;
            }
            // Handle for end
            if (node == endNode) {
                break;
            }

            node = node.getNext();
        }
        // Merges the last run, which is still open when the range ends on a Text node or the
        // siblings run out.
        mergeTextNodes(startTextNode, endTextNode, textLength);
    }

    /**
     * Replaces the view's background with a StateListDrawable, wrapped in a RippleDrawable when a
     * ripple colour is set. It has pressed, selected and disabled entries for each state whose
     * fill or border attribute is set, plus a default entry from the existing background or
     * sel_background. Colour values become GradientDrawables that share the shape, corner and
     * border settings, while other drawables are used as given. The background is left as it is
     * when no entry and no ripple result.
     */
    public static void applySelectorBackground(Context context, View view, AttributeSet attrs) {
        // 如果已经设置了 StateListDrawable 或 RippleDrawable，则不处理
        Drawable originBackground = view.getBackground();
        if (originBackground instanceof StateListDrawable || originBackground instanceof RippleDrawable) {
            return;
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SelectorAttrs);
        // A plain colour background is dropped here, so the normal state is rebuilt below as a
        // GradientDrawable of that colour and shape, corners and border can apply to it.
        if (originBackground instanceof ColorDrawable) {
            originBackground = null;
        }
        Drawable bgPressed = null;
        GradientDrawable gdPressed = null;
        if (ta.hasValue(R.styleable.SelectorAttrs_sel_background_pressed) ||
                ta.hasValue(R.styleable.SelectorAttrs_sel_background_border_pressed)) {
            // Only a non-colour drawable is kept as it is. A colour value, or a border-only
            // setting, produces a GradientDrawable whose fill is set further down.
            bgPressed = ta.getDrawable(R.styleable.SelectorAttrs_sel_background_pressed);
            if (bgPressed instanceof ColorDrawable) {
                bgPressed = null;
            }
            if (bgPressed == null) {
                gdPressed = new GradientDrawable();
            }
        }
        Drawable bgSelected = null;
        GradientDrawable gdSelected = null;
        Drawable bgSelectable = null;
        if (ta.hasValue(R.styleable.SelectorAttrs_sel_background_selected) ||
                ta.hasValue(R.styleable.SelectorAttrs_sel_background_border_selected)) {
            bgSelectable = ta.getDrawable(R.styleable.SelectorAttrs_sel_background_selected);
            if (bgSelectable instanceof ColorDrawable) {
                bgSelectable = null;
            }
            if (bgSelectable == null) {
                // bgSelected and gdSelected are the same object, so styling applied through
                // gdSelected appears in the selected entry; the disabled pair below works the same
                // way.
                bgSelected = gdSelected = new GradientDrawable();
            }
        }
        Drawable bgDisabled = null;
        GradientDrawable gdDisabled = null;
        Drawable bgDisableSelectable = null;
        if (ta.hasValue(R.styleable.SelectorAttrs_sel_background_disable) ||
                ta.hasValue(R.styleable.SelectorAttrs_sel_background_border_disable)) {
            bgDisableSelectable = ta.getDrawable(R.styleable.SelectorAttrs_sel_background_disable);
            if (bgDisableSelectable instanceof ColorDrawable) {
                bgDisableSelectable = null;
            }
            if (bgDisableSelectable == null) {
                bgDisabled = gdDisabled = new GradientDrawable();
            }
        }
        GradientDrawable gdNormal = null;
        int normalFillColor = 0;
        if (originBackground == null) {
            // Re-reads the background, which here is null or the plain colour dropped above; only
            // when it is null does sel_background supply the normal state.
            Drawable normalBackground = view.getBackground();
            // 使用 sel_background 属性
            if (normalBackground == null && ta.hasValue(R.styleable.SelectorAttrs_sel_background)) {
                normalBackground = ta.getDrawable(R.styleable.SelectorAttrs_sel_background);
            }

            // A non-colour sel_background leaves gdNormal null, so no default entry is added from
            // it.
            if (normalBackground instanceof ColorDrawable) {
                gdNormal = new GradientDrawable();
                normalFillColor = ((ColorDrawable) normalBackground).getColor();
                gdNormal.setColor(normalFillColor);
            }
        }
        // 以 normalFillColor 为准
        if (gdPressed != null) {
            // Every generated state starts from the normal fill, so a state that sets only a
            // border keeps the normal colour. Without a normal colour the fill stays 0, which is
            // fully transparent.
            gdPressed.setColor(normalFillColor);
        }
        if (bgSelected != null) {
            gdSelected.setColor(normalFillColor);
        }
        if (bgDisabled != null) {
            gdDisabled.setColor(normalFillColor);
        }

        final int shape = ta.getInt(R.styleable.SelectorAttrs_sel_background_shape, GradientDrawable.RECTANGLE);
        // Shape is applied only when the attribute is declared; otherwise each GradientDrawable
        // keeps its default rectangle.
        if (ta.hasValue(R.styleable.SelectorAttrs_sel_background_shape)) {
            // gdNormal
            if (gdNormal != null) {
                gdNormal.setShape(shape);
            }
            // gdPressed
            if (gdPressed != null) {
                gdPressed.setShape(shape);
            }
            // gdSelected
            if (gdSelected != null) {
                gdSelected.setShape(shape);
            }
            // gdDisabled
            if (gdDisabled != null) {
                gdDisabled.setShape(shape);
            }
        }

        int conner = 0;
        if (ta.hasValue(R.styleable.SelectorAttrs_sel_background_corners)) {
            conner = ta.getDimensionPixelOffset(R.styleable.SelectorAttrs_sel_background_corners, 0);

            if (gdNormal != null) {
                gdNormal.setCornerRadius(conner);
            }

            if (gdPressed != null) {
                gdPressed.setCornerRadius(conner);
            }

            if (gdSelected != null) {
                gdSelected.setCornerRadius(conner);
            }

            if (gdDisabled != null) {
                gdDisabled.setCornerRadius(conner);
            }
        }

        // Each corner falls back to the common radius, so per-corner radii are used only when one
        // corner differs. Corners 8 with topLeft 16 gives {16,16,8,8,8,8,8,8}: x/y pairs for
        // top-left, top-right, bottom-right, bottom-left.
        final int conner_tl = ta.getDimensionPixelSize(R.styleable.SelectorAttrs_sel_background_corner_topLeft, conner);
        final int conner_tr = ta.getDimensionPixelSize(R.styleable.SelectorAttrs_sel_background_corner_topRight, conner);
        final int conner_bl = ta.getDimensionPixelSize(R.styleable.SelectorAttrs_sel_background_corner_bottomLeft, conner);
        final int conner_br = ta.getDimensionPixelSize(R.styleable.SelectorAttrs_sel_background_corner_bottomRight, conner);
        if (conner_tl != conner || conner_tr != conner || conner_bl != conner || conner_br != conner) {
            final float[] radiosArray = new float[]{conner_tl, conner_tl, conner_tr, conner_tr, conner_br, conner_br, conner_bl, conner_bl};
            if (gdNormal != null) {
                gdNormal.setCornerRadii(radiosArray);
            }

            if (gdPressed != null) {
                gdPressed.setCornerRadii(radiosArray);
            }

            if (gdSelected != null) {
                gdSelected.setCornerRadii(radiosArray);
            }

            if (gdDisabled != null) {
                gdDisabled.setCornerRadii(radiosArray);
            }
        }

        // border
        int strokeWidth = ta.getDimensionPixelOffset(R.styleable.SelectorAttrs_sel_background_border_width, -1);
        // -1 marks an absent width. When a width is given, the stroke is first set transparent, so
        // the width applies even without any border colour.
        if (strokeWidth != -1) {
            if (gdNormal != null) {
                gdNormal.setStroke(strokeWidth, Color.TRANSPARENT);
            }

            if (gdPressed != null) {
                gdPressed.setStroke(strokeWidth, Color.TRANSPARENT);
            }

            if (gdSelected != null) {
                gdSelected.setStroke(strokeWidth, Color.TRANSPARENT);
            }

            if (gdDisabled != null) {
                gdDisabled.setStroke(strokeWidth, Color.TRANSPARENT);
            }
        }
        // The shared border colour goes onto every generated drawable. The state-specific border
        // colours below replace it, because a later setStroke call overrides an earlier one.
        if (ta.hasValue(R.styleable.SelectorAttrs_sel_background_border_color)) {
            int strokeColor = ta.getColor(R.styleable.SelectorAttrs_sel_background_border_color, 0xFFFFFFFF);

            if (gdNormal != null) {
                gdNormal.setStroke(strokeWidth, strokeColor);
            }

            if (gdPressed != null) {
                gdPressed.setStroke(strokeWidth, strokeColor);
            }

            if (gdSelected != null) {
                gdSelected.setStroke(strokeWidth, strokeColor);
            }

            if (gdDisabled != null) {
                gdDisabled.setStroke(strokeWidth, strokeColor);
            }
        }

        if (gdNormal != null) {
            gdNormal.setColor(normalFillColor);
        }

        // State fill colours are applied after the normal fill copied in earlier, so they override
        // it.
        if (gdPressed != null && ta.hasValue(R.styleable.SelectorAttrs_sel_background_pressed)) {
            gdPressed.setColor(ta.getColor(R.styleable.SelectorAttrs_sel_background_pressed, Color.TRANSPARENT));
        }

        if (gdPressed != null && ta.hasValue(R.styleable.SelectorAttrs_sel_background_border_pressed)) {
            gdPressed.setStroke(strokeWidth, ta.getColor(R.styleable.SelectorAttrs_sel_background_border_pressed, 0xFFFFFFFF));
        }

        if (gdSelected != null && ta.hasValue(R.styleable.SelectorAttrs_sel_background_selected)) {
            gdSelected.setColor(ta.getColor(R.styleable.SelectorAttrs_sel_background_selected, 0xFFFFFFFF));
        }

        if (gdSelected != null && ta.hasValue(R.styleable.SelectorAttrs_sel_background_border_selected)) {
            gdSelected.setStroke(strokeWidth, ta.getColor(R.styleable.SelectorAttrs_sel_background_border_selected, 0xFFFFFFFF));
        }

        if (gdDisabled != null && ta.hasValue(R.styleable.SelectorAttrs_sel_background_disable)) {
            gdDisabled.setColor(ta.getColor(R.styleable.SelectorAttrs_sel_background_disable, 0xFFFFFFFF));
        }

        if (gdDisabled != null && ta.hasValue(R.styleable.SelectorAttrs_sel_background_border_disable)) {
            gdDisabled.setStroke(strokeWidth, ta.getColor(R.styleable.SelectorAttrs_sel_background_border_disable, 0xFFFFFFFF));
        }

        // Order matters because StateListDrawable uses the first entry whose states match:
        // enabled+pressed, then enabled+selected, then not-enabled. The empty set matches
        // everything and is added last as the default.
        StateListDrawable stateListDrawable = null;
        if (gdPressed != null || bgPressed != null) {
            // A drawable from the attribute takes precedence over the generated GradientDrawable.
            if (bgPressed == null) bgPressed = gdPressed;
            stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, bgPressed);
        }
        if (bgSelected != null || bgSelectable != null) {
            if (bgSelectable == null) bgSelectable = bgSelected;
            if (stateListDrawable == null) {
                stateListDrawable = new StateListDrawable();
            }
            stateListDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_selected}, bgSelectable);
        }
        if (bgDisabled != null || bgDisableSelectable != null) {
            if (bgDisableSelectable == null) {
                bgDisableSelectable = bgDisabled;
            }
            if (stateListDrawable == null) {
                stateListDrawable = new StateListDrawable();
            }
            stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, bgDisableSelectable);
        }

        if (originBackground != null || gdNormal != null) {
            if (stateListDrawable == null) {
                stateListDrawable = new StateListDrawable();
            }
            stateListDrawable.addState(new int[]{}, originBackground != null ? originBackground : gdNormal);
        }
        // With a ripple colour, the state list becomes the ripple's content. A colour mask is
        // turned into a GradientDrawable of that colour with its own shape and corners, while a
        // non-colour mask is used directly. With no mask attribute both stay null and the ripple
        // has no mask.
        if (ta.hasValue(R.styleable.SelectorAttrs_sel_background_ripple)) {
            GradientDrawable maskGradientDrawable = null;
            Drawable mask = null;
            if (ta.hasValue(R.styleable.SelectorAttrs_sel_background_ripple_mask)) {
                mask = ta.getDrawable(R.styleable.SelectorAttrs_sel_background_ripple_mask);
                if (mask instanceof ColorDrawable) {
                    mask = null;
                }
                if (mask == null) {
                    maskGradientDrawable = new GradientDrawable();
                    maskGradientDrawable.setColor(ta.getColor(R.styleable.SelectorAttrs_sel_background_ripple_mask, Color.TRANSPARENT));
                    if (ta.hasValue(R.styleable.SelectorAttrs_sel_background_ripple_mask_shape)) {
                        final int rippleMaskShape = ta.getInt(R.styleable.SelectorAttrs_sel_background_ripple_mask_shape, GradientDrawable.RECTANGLE);
                        // Only the four GradientDrawable shapes are passed on; any other value
                        // falls back to a rectangle.
                        if (rippleMaskShape == GradientDrawable.LINE) {
                            maskGradientDrawable.setShape(GradientDrawable.LINE);
                        } else if (rippleMaskShape == GradientDrawable.OVAL) {
                            maskGradientDrawable.setShape(GradientDrawable.OVAL);
                        } else if (rippleMaskShape == GradientDrawable.RING) {
                            maskGradientDrawable.setShape(GradientDrawable.RING);
                        } else {
                            maskGradientDrawable.setShape(GradientDrawable.RECTANGLE);
                        }
                    }
                    int rippleMaskConners = ta.getDimensionPixelOffset(R.styleable.SelectorAttrs_sel_background_ripple_mask_corners, 0);
                    maskGradientDrawable.setCornerRadius(rippleMaskConners);

                    final int rippleMaskConnerTl = ta.getDimensionPixelSize(R.styleable.SelectorAttrs_sel_background_ripple_mask_corner_topLeft, rippleMaskConners);
                    final int rippleMaskConnerTr = ta.getDimensionPixelSize(R.styleable.SelectorAttrs_sel_background_ripple_mask_corner_topRight, rippleMaskConners);
                    final int rippleMaskConnerBl = ta.getDimensionPixelSize(R.styleable.SelectorAttrs_sel_background_ripple_mask_corner_bottomLeft, rippleMaskConners);
                    final int rippleMaskConnerBr = ta.getDimensionPixelSize(R.styleable.SelectorAttrs_sel_background_ripple_mask_corner_bottomRight, rippleMaskConners);
                    if (rippleMaskConnerTl != rippleMaskConners || rippleMaskConnerTr != rippleMaskConners || rippleMaskConnerBl != rippleMaskConners || rippleMaskConnerBr != rippleMaskConners) {
                        final float[] radiosArray = new float[]{rippleMaskConnerTl, rippleMaskConnerTl, rippleMaskConnerTr, rippleMaskConnerTr, rippleMaskConnerBr, rippleMaskConnerBr, rippleMaskConnerBl, rippleMaskConnerBl};
                        maskGradientDrawable.setCornerRadii(radiosArray);
                    }
                }
            }
            // stateListDrawable may be null here, which gives a ripple with no content layer.
            view.setBackgroundDrawable(new RippleDrawable(ta.getColorStateList(R.styleable.SelectorAttrs_sel_background_ripple), stateListDrawable,
                    mask != null ? mask : maskGradientDrawable));
        } else if (stateListDrawable != null) {
            view.setBackgroundDrawable(stateListDrawable);
        }

        // The TypedArray is obtained only after the early return, so every path that obtains it
        // also reaches this recycle.
        ta.recycle();
    }
}
