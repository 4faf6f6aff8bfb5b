/*
 * Produces one of two values for the text-input activity, chosen by mode. Mode 0 inflates the
 * activity_text_input layout and looks up each required child view to build an
 * ActivityTextInputBinding, throwing if any is absent. Any other mode returns the "type" string
 * extra from the activity's intent. As a Function0, each call to invoke redoes its work; nothing
 * is cached in this class.
 */
package com.mobile.shannon.pax.home.writer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityTextInputBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlin.jvm.functions.Function0;

public final class TextInputInitializer implements Function0 {
    public final int mode;
    public final TextInputActivity activity;

    public TextInputInitializer(TextInputActivity textInputActivity, int i) {
        this.mode = i;
        this.activity = textInputActivity;
    }

    @Override
    public final Object invoke() {
        TextInputActivity activity = this.activity;
        switch (mode) {
            case 0:
                int i1 = TextInputActivity.INITIAL_MODE;
                // Inflated with no parent and attachToRoot false, so the root is attached to
                // nothing here; whoever uses the returned binding must place its root view.
                View view = activity.getLayoutInflater().inflate(R.layout.activity_text_input, null, false);
                // i always holds the ID currently being looked up, so when a lookup returns null
                // the exception below can name the exact view that was missing.
                int i = R.id.mCloseBtn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.mContentContainer;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                    if (cardView != null) {
                        i = R.id.mEt;
                        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                        if (editText != null) {
                            i = R.id.mImportBtn;
                            CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, i);
                            if (cardView2 != null) {
                                i = R.id.mIv;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView2 != null) {
                                    i = R.id.mNextBtn;
                                    QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(view, i);
                                    if (quickSandFontTextView != null) {
                                        // The inflated root is cast to LinearLayout rather than
                                        // looked up, and it is passed twice to the binding: once
                                        // as the root and once as a named container.
                                        LinearLayout linearLayout2 = (LinearLayout) view;
                                        i = R.id.mTitleTv;
                                        QuickSandFontTextView quickSandFontTextView2 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, i);
                                        if (quickSandFontTextView2 != null) {
                                            return new ActivityTextInputBinding(linearLayout2, imageView, cardView, editText, cardView2, imageView2, quickSandFontTextView, linearLayout2, quickSandFontTextView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; getResourceName turns the ID left
                // in i into its resource name, so a layout without mEt fails with a message naming
                // mEt.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            default:
                int i2 = TextInputActivity.INITIAL_MODE;
                // getStringExtra returns null when the intent has no "type" extra, so callers can
                // get null from this mode.
                return activity.getIntent().getStringExtra("type");
        }
    }
}
