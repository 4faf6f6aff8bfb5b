/*
 * Supplies the values behind AskQuestionActivity's lazy properties, one kind per property. Kind 0
 * inflates activity_ask_question and builds its view binding, checking each required child view in
 * turn. Kinds 1 to 4 read the string extras read_id, read_type, origin_content and title from the
 * activity's intent. Kinds 5 and 6, and any other kind, read the int extras start, end and
 * position. The activity wraps each kind in a Kotlin lazy, so each value is computed on first
 * access and then reused.
 */
package com.mobile.shannon.pax.discover.qa;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityAskQuestionBinding;
import com.mobile.shannon.pax.widget.QuickSandFontEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlin.jvm.functions.Function0;

public final class AskQuestionExtrasProvider implements Function0 {
    
    /**
     * Must match the number the activity's constructor pairs with each lazy.
     */
    public final int kind;
    public final AskQuestionActivity activity;
    
    public AskQuestionExtrasProvider(AskQuestionActivity askQuestionActivity, int kind) {
        this.kind = kind;
        this.activity = askQuestionActivity;
    }
    
    @Override
    public final Object invoke() {
        AskQuestionActivity activity = this.activity;
        switch (this.kind) {
            case 0 :
                int i = AskQuestionActivity.DEFAULT_INDEX;
                // Inflated with no parent and attachToRoot false, so the root comes back
                // unattached and the binding owns it.
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_ask_question, null, false);
                // i2 holds the id currently being looked up, so when a lookup returns null, the
                // exception below names that exact view.
                int i2 = R.id.mBackBtn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mBackBtn);
                if (imageView != null) {
                    i2 = R.id.mContentEt;
                    QuickSandFontEditText quickSandFontEditText = (QuickSandFontEditText) ViewBindings.findChildViewById(inflate, R.id.mContentEt);
                    if (quickSandFontEditText != null) {
                        i2 = R.id.mSendBtn;
                        QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mSendBtn);
                        if (quickSandFontTextView != null) {
                            i2 = R.id.mSourceDiscoverTitleTv;
                            QuickSandFontTextView quickSandFontTextView2 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mSourceDiscoverTitleTv);
                            if (quickSandFontTextView2 != null) {
                                i2 = R.id.mSourceLayout;
                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.mSourceLayout);
                                if (linearLayoutCompat != null) {
                                    i2 = R.id.mSourceTv;
                                    QuickSandFontTextView quickSandFontTextView3 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mSourceTv);
                                    if (quickSandFontTextView3 != null) {
                                        i2 = R.id.mTextCountTv;
                                        QuickSandFontTextView quickSandFontTextView4 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mTextCountTv);
                                        if (quickSandFontTextView4 != null) {
                                            i2 = R.id.mTitleContainer;
                                            // mTitleContainer is only checked for presence. The
                                            // binding receives the root plus seven views, in the
                                            // order its constructor takes them.
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.mTitleContainer)) != null) {
                                                return new ActivityAskQuestionBinding((LinearLayout) inflate, imageView, quickSandFontEditText, quickSandFontTextView, quickSandFontTextView2, linearLayoutCompat, quickSandFontTextView3, quickSandFontTextView4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any required view is missing. For example, a layout without
                // mSendBtn reports that id's resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 1 :
                int i3 = AskQuestionActivity.DEFAULT_INDEX;
                // Returns null when the intent lacks the extra; the activity treats null the same
                // as a blank id.
                return activity.getIntent().getStringExtra("read_id");
            case 2 :
                int i4 = AskQuestionActivity.DEFAULT_INDEX;
                return activity.getIntent().getStringExtra("read_type");
            case 3 :
                int i5 = AskQuestionActivity.DEFAULT_INDEX;
                return activity.getIntent().getStringExtra("origin_content");
            case 4 :
                int i6 = AskQuestionActivity.DEFAULT_INDEX;
                return activity.getIntent().getStringExtra("title");
            case 5 :
                int i7 = AskQuestionActivity.DEFAULT_INDEX;
                // -999 is returned when the intent has no start extra. The same fallback applies
                // to end and position, and each int is boxed to Integer because invoke returns
                // Object.
                return Integer.valueOf(activity.getIntent().getIntExtra("start", -999));
            case 6 :
                int i8 = AskQuestionActivity.DEFAULT_INDEX;
                return Integer.valueOf(activity.getIntent().getIntExtra("end", -999));
            default:
                // Covers kind 7 and any other kind not matched above.
                int i9 = AskQuestionActivity.DEFAULT_INDEX;
                return Integer.valueOf(activity.getIntent().getIntExtra("position", -999));
        }
    }
}
