/*
 * Supplies one of two values for the add-custom-wordbook screen, computed again on each call to
 * invoke. One is a newly inflated view binding whose required child views have all been looked up
 * and checked. The other is the wordbook id read from the launching intent. The action code given
 * to the constructor picks the branch, so one instance always yields the same kind of value.
 * Because the class implements Kotlin's Function0, callers receive an Object and must cast it to
 * ActivityAddCustomWordbookBinding or Integer.
 */
package com.mobile.shannon.pax.study.word.wordbook;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityAddCustomWordbookBinding;
import com.mobile.shannon.pax.widget.PowerfulEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

public final class AddCustomWordbookBindingSupplier implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        // Action 0 builds the binding; any other value, including negatives, reads the intent id.
        switch (action) {
            case 0: {
                int requestCode = AddCustomWordbookActivity.REQUEST_CODE;
                // Inflating with a null parent and attachToRoot false keeps the root detached, so
                // nothing here adds it to a window or layout.
                View view = this.activity.getLayoutInflater().inflate(R.layout.activity_add_custom_wordbook, null, false);
                // i always holds the id currently being looked up, so when a lookup fails the code
                // after the nested checks can name exactly that view.
                int i = R.id.mCancelBtn;
                // Each cast fixes the expected class, so a view with the right id but another type
                // throws ClassCastException instead of reaching the null check.
                QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(view, i);
                if (quickSandFontTextView != null) {
                    i = R.id.mConfirmBtn;
                    QuickSandFontTextView quickSandFontTextView2 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, i);
                    if (quickSandFontTextView2 != null) {
                        i = R.id.mDescEt;
                        PowerfulEditText powerfulEditText = (PowerfulEditText) ViewBindings.findChildViewById(view, i);
                        if (powerfulEditText != null) {
                            i = R.id.mImportHintTv;
                            QuickSandFontTextView quickSandFontTextView3 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, i);
                            if (quickSandFontTextView3 != null) {
                                i = R.id.mNameEt;
                                PowerfulEditText powerfulEditText2 = (PowerfulEditText) ViewBindings.findChildViewById(view, i);
                                if (powerfulEditText2 != null) {
                                    i = R.id.mPreviewBtn;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView != null) {
                                        i = R.id.mWordEt;
                                        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                                        if (editText != null) {
                                            // Reached only when all seven children were found. The
                                            // root is cast to LinearLayoutCompat, which the
                                            // layout's root element must be.
                                            return new ActivityAddCustomWordbookBinding((LinearLayoutCompat) view, quickSandFontTextView, quickSandFontTextView2, powerfulEditText, quickSandFontTextView3, powerfulEditText2, imageView, editText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the failing numeric id into its full name. For example, a
                // layout without the description field yields a message ending in id/mDescEt.
                String resName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resName));
            }

            default: {
                int requestCode = AddCustomWordbookActivity.REQUEST_CODE;
                // getIntExtra returns -1 when the intent has no "id" extra, so a launch without a
                // wordbook id yields -1. The int is boxed because invoke must return an Object.
                return Integer.valueOf(activity.getIntent().getIntExtra("id", -1));
            }
        }
    }

    /**
     * The action code is only stored here; nothing is inflated or read until invoke runs.
     */
    public AddCustomWordbookBindingSupplier(AddCustomWordbookActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    // Selects whether the binding or the passed wordbook id is supplied.
    public final int action;
    /**
     * Gives both branches their context: its inflater for the layout and its intent for the id.
     */
    public final AddCustomWordbookActivity activity;
}
