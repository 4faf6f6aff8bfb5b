/*
 * Supplies the no-correct-words screen's binding and its submit-success step, as a Function0. The
 * binding branch inflates activity_no_correct_words and requires five children. The binding keeps
 * four of them: the root, back button, content field and submit button. The first child that is
 * missing raises an exception naming it. The other branch disables submit, clears focus from the
 * content field, hides the keyboard and shows the set_success toast. Submit stays disabled until
 * an edit triggers NoCorrectWordsCallback type 1.
 */
package com.mobile.shannon.pax.user.other;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityNoCorrectWordsBinding;
import com.mobile.shannon.pax.widget.QuickSandFontEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlin.Unit;

// Type 0 builds the activity binding, any other type finishes a successful submit.
public final class NoCorrectWordsViewFactory implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final NoCorrectWordsActivity activity;

    public NoCorrectWordsViewFactory(NoCorrectWordsActivity noCorrectWordsActivity, int type) {
        this.type = type;
        this.activity = noCorrectWordsActivity;
    }

    @Override
    public final Object invoke() {
        NoCorrectWordsActivity noCorrectWordsActivity = this.activity;
        switch (this.type) {
            case 0:
                final int bindingCode = NoCorrectWordsActivity.defaultCode;
                View root = noCorrectWordsActivity.getLayoutInflater().inflate(R.layout.activity_no_correct_words, null, false);
                // The id is updated before each lookup, so a failure reports the exact child that
                // was not found.
                int id = R.id.mBackBtn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
                if (imageView != null) {
                    id = R.id.mContentEt;
                    QuickSandFontEditText quickSandFontEditText = (QuickSandFontEditText) ViewBindings.findChildViewById(root, id);
                    if (quickSandFontEditText != null) {
                        id = R.id.mDivider;
                        // mDivider and mTitleContainer must exist for the binding to succeed, even
                        // though neither is stored in it.
                        View divider = ViewBindings.findChildViewById(root, id);
                        if (divider != null) {
                            id = R.id.mSubmitBtn;
                            QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                            if (quickSandFontTextView != null) {
                                id = R.id.mTitleContainer;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) != null) {
                                    // The root must be a LinearLayoutCompat for this cast to
                                    // succeed.
                                    return new ActivityNoCorrectWordsBinding((LinearLayoutCompat) root, imageView, quickSandFontEditText, quickSandFontTextView);
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; id then still holds the failing
                // child's id.
                final String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                final int submitCode = NoCorrectWordsActivity.defaultCode;
                noCorrectWordsActivity.getBinding().mSubmitBtn.setEnabled(false);
                // Focus is cleared before the keyboard is hidden, so the field is no longer
                // focused once the keyboard closes.
                noCorrectWordsActivity.getBinding().mContentEt.clearFocus();
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(noCorrectWordsActivity.getBinding().mContentEt);
                PrefUtils.showToast(noCorrectWordsActivity.getString(R.string.set_success));
                // Returns Unit because this branch only has side effects, unlike the binding
                // branch, which returns the binding.
                return Unit.INSTANCE;
        }
    }
}
