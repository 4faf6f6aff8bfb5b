/*
 * Lazily provides one of two values for the exam selection screen, depending on the constructor
 * index. Index 0 returns the "type" string extra from the launching intent. Any other index
 * inflates the entry layout and builds its view binding. The binding path looks up four child
 * views in order and throws a NullPointerException naming the first one missing.
 */
package com.mobile.shannon.pax.study.examination;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityExamEntryBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlin.jvm.functions.Function0;

public final class ExamSelectBinder implements Function0 {

    public final ExamSelectActivity activity;
    public final int caseIndex;

    public ExamSelectBinder(ExamSelectActivity ExamSelectActivity, int index) {
        this.caseIndex = index;
        this.activity = ExamSelectActivity;
    }

    @Override
    public final Object invoke() {
        ExamSelectActivity ExamSelectActivity = this.activity;
        switch (caseIndex) {
            // Although default comes first in the switch, it only matches indexes other than 0;
            // index 0 still selects the case below.
            default:
                int flag = ExamSelectActivity.DEFAULT_TAB;
                LayoutInflater layoutInflater = ExamSelectActivity.getLayoutInflater();
                View inflate = layoutInflater.inflate(R.layout.activity_exam_entry, null, false);
                // Set to the back button's id before the first lookup so the message is right even
                // if that lookup fails. Each later step updates it before searching.
                int missingId = R.id.mBackBtn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mBackBtn);
                if (imageView != null) {
                    missingId = R.id.mExamList;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.mExamList);
                    if (recyclerView != null) {
                        missingId = R.id.mTitleContainer;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.mTitleContainer);
                        if (constraintLayout != null) {
                            missingId = R.id.mTitleTv;
                            QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mTitleTv);
                            if (quickSandFontTextView != null) {
                                // The root is cast to LinearLayout. The title container was
                                // checked but is not passed to the binding.
                                return new ActivityExamEntryBinding((LinearLayout) inflate, imageView, recyclerView, quickSandFontTextView);
                            }
                        }
                    }
                }
                String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
                throw new NullPointerException(concat);
            case 0:
                int flag2 = ExamSelectActivity.DEFAULT_TAB;
                // getStringExtra returns null when the intent has no "type" extra, and that null
                // is returned unchanged.
                return ExamSelectActivity.getIntent().getStringExtra("type");
        }
    }
}
