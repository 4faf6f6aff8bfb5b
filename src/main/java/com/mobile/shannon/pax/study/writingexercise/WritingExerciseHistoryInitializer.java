/*
 * Supplies the deferred work behind the history activity's lazy fields and one reload action,
 * choosing the branch from the variant number fixed at construction. Variant 0 inflates the page
 * layout and checks each required child view in turn. Variant 1 builds a localized empty-state
 * view. Any other value launches a coroutine that loads all history into the activity.
 */
package com.mobile.shannon.pax.study.writingexercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityWritingExerciseHistoryBinding;
import com.mobile.shannon.pax.util.LanguageUtils;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

public final class WritingExerciseHistoryInitializer implements Function0 {
    /**
     * Set once in the constructor; the activity passes 0 for its binding and 1 for its empty view,
     * and every other value falls through to the reload branch.
     */
    public final int variant;
    public final WritingExerciseHistoryActivity activity;

    public WritingExerciseHistoryInitializer(WritingExerciseHistoryActivity writingExerciseHistoryActivity, int i) {
        this.variant = i;
        this.activity = writingExerciseHistoryActivity;
    }

    // 0: inflates the page binding; 1: builds the empty view; otherwise: reloads the history.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                WritingExerciseHistoryActivity writingExerciseHistoryActivity = this.activity;
                int marker = WritingExerciseHistoryActivity.INIT_MARKER;
                // Inflated with no parent and without attaching, so the binding root is a detached
                // view tree.
                View inflate = writingExerciseHistoryActivity.getLayoutInflater().inflate(R.layout.activity_writing_exercise_history, null, false);
                // The id being looked up is stored before each lookup, so when a lookup returns
                // null the exception below names that view; for example, a layout lacking
                // mContentList leaves this holding R.id.mContentList.
                int i = R.id.mBackBtn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mBackBtn);
                if (imageView != null) {
                    i = R.id.mClearBtn;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mClearBtn);
                    if (imageView2 != null) {
                        i = R.id.mContentList;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.mContentList);
                        if (recyclerView != null) {
                            i = R.id.mSwipeRefreshLayout;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.mSwipeRefreshLayout);
                            if (swipeRefreshLayout != null) {
                                i = R.id.mTagBtn;
                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.mTagBtn);
                                if (linearLayoutCompat != null) {
                                    i = R.id.mTagTv;
                                    QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mTagTv);
                                    if (quickSandFontTextView != null) {
                                        // All six views were found here, and the root is cast to
                                        // LinearLayout, so a layout with a different root type
                                        // fails with ClassCastException instead.
                                        return new ActivityWritingExerciseHistoryBinding((LinearLayout) inflate, imageView, imageView2, recyclerView, swipeRefreshLayout, linearLayoutCompat, quickSandFontTextView);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 1:
                WritingExerciseHistoryActivity writingExerciseHistoryActivity2 = this.activity;
                int marker2 = WritingExerciseHistoryActivity.INIT_MARKER;
                // Inflated with a null root, and its text views are then looked up directly; a
                // missing mTitleTv or mDescriptionTv causes a NullPointerException on setText.
                View inflate2 = View.inflate(writingExerciseHistoryActivity2, R.layout.view_empty, null);
                TextView textView = (TextView) inflate2.findViewById(R.id.mTitleTv);
                // The language is checked only when the view is built; because the activity caches
                // it in a Lazy, later language changes do not update these texts.
                textView.setText(LanguageUtils.isChinese() ? "练习记录为空" : "No exercise record");
                ((TextView) inflate2.findViewById(R.id.mDescriptionTv)).setText(LanguageUtils.isChinese() ? "目前没有练习记录" : "There is not any exercise record.");
                return inflate2;
            default:
                WritingExerciseHistoryActivity writingExerciseHistoryActivity3 = this.activity;
                int marker3 = WritingExerciseHistoryActivity.INIT_MARKER;
                // The work is started asynchronously; the caller only gets Unit and cannot
                // wait for the load to finish.
                BuildersKt.launch(writingExerciseHistoryActivity3, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoadAllHistoryCoroutineKt.loadAllHistory(writingExerciseHistoryActivity3, continuation));
                return Unit.INSTANCE;
        }
    }
}
