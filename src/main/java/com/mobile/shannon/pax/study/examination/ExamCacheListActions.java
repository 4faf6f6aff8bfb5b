/*
 * Supplies four kinds of work for the exam cache list screen through one Function0, chosen by the
 * constructor index. Index 0 inflates the screen layout into its view binding, and index 1 builds
 * the empty-state view with its title and hint text. Index 2 launches ClearLocalDocsTask on a
 * background dispatcher, and indexes 3 and above rebuild the screen through initView. Case 2 hands
 * a second instance built with index 3 to the task, so the task can re-run initView through it.
 */
package com.mobile.shannon.pax.study.examination;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.ClearLocalDocsTask;
import com.mobile.shannon.pax.controllers.StudyDataController;
import com.mobile.shannon.pax.databinding.ActivityExamCacheListBinding;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

public final class ExamCacheListActions implements Function0 {

    public final ExamCacheListActivity activity;
    public final int caseIndex;

    public ExamCacheListActions(ExamCacheListActivity examCacheListActivity, int index) {
        this.caseIndex = index;
        this.activity = examCacheListActivity;
    }

    @Override
    public final Object invoke() {
        // Stays null. It is only the alternative in case 2's context expression, and that
        // expression's test is constant.
        EmptyCoroutineContext defaultContext = null;
        Unit unit = Unit.INSTANCE;
        ExamCacheListActivity examCacheListActivity = this.activity;
        switch (caseIndex) {
            case 0: {
                int flag = ExamCacheListActivity.DEFAULT_FLAG;
                // Inflated with no parent and not attached. The root is later cast to
                // RelativeLayout, so the layout's top element must be one.
                View inflate = examCacheListActivity.getLayoutInflater().inflate(R.layout.activity_exam_cache_list, null, false);
                // Tracks the id being looked up, so the exception below names the first view that
                // was not found.
                int missingId = R.id.mBackBtn;
                ImageView backBtn = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                if (backBtn != null) {
                    missingId = R.id.mChangeListStyleBtn;
                    ImageView changeListStyleBtn = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                    if (changeListStyleBtn != null) {
                        missingId = R.id.mContentList;
                        RecyclerView contentList = (RecyclerView) ViewBindings.findChildViewById(inflate, missingId);
                        if (contentList != null) {
                            missingId = R.id.mDeleteAllBtn;
                            ImageView deleteAllBtn = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                            if (deleteAllBtn != null) {
                                missingId = R.id.mMyWorkListToolbar;
                                // The toolbar and title container are only checked for presence;
                                // the binding keeps just the root and four views.
                                if ((CollapsingToolbarLayout) ViewBindings.findChildViewById(inflate, missingId) != null) {
                                    missingId = R.id.mTitleContainer;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, missingId) != null) {
                                        return new ActivityExamCacheListBinding((RelativeLayout) inflate, backBtn, changeListStyleBtn,
                                                contentList, deleteAllBtn);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. The id is turned into its resource
                // name for a readable message.
                String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
                throw new NullPointerException(concat);
            }
            case 1: {
                int flag = ExamCacheListActivity.DEFAULT_FLAG;
                // Inflated with a null root, so the returned view is detached and the caller
                // decides where it goes.
                View emptyView = View.inflate(examCacheListActivity, R.layout.view_empty, null);
                ((TextView) emptyView.findViewById(R.id.mTitleTv)).setText(examCacheListActivity.getString(R.string.cache_is_empty));
                ((TextView) emptyView.findViewById(R.id.mDescriptionTv))
                        .setText(examCacheListActivity.getString(R.string.exam_cache_empty_hint));
                return emptyView;
            }
            case 2: {
                int flag = ExamCacheListActivity.DEFAULT_FLAG;
                StudyDataController studyDataController = StudyDataController.INSTANCE;
                // Index 3 makes this instance call initView when invoked, refreshing the list.
                ExamCacheListActions refresh = new ExamCacheListActions(examCacheListActivity, 3);
                ClearLocalDocsTask clearTask = new ClearLocalDocsTask(refresh, null);
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // (3 & 1) is 1, so the test is true and empty is chosen. Adding
                // EmptyCoroutineContext to itself gives an empty context with no dispatcher.
                CoroutineContext context = empty.plus((3 & 1) != 0 ? empty : defaultContext);
                // Added only when the composed context lacks a ContinuationInterceptor. For the
                // empty context above that is always the case, so the task runs on
                // Dispatchers.Default.
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Falls back to the default dispatcher when the context has no interceptor
                CoroutineContext newContext = context != dispatcher && context.get(ContinuationInterceptor.Key) == null ? context.plus(dispatcher) : context;
                // GlobalScope ties the job to no activity or lifecycle, so finishing the screen
                // does not cancel it.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, newContext, kotlinx.coroutines.CoroutineStart.DEFAULT, clearTask);
                // Returns Unit at once; the launched task keeps running in the background.
                return unit;
            }
            case 3: {
                int flag = ExamCacheListActivity.DEFAULT_FLAG;
                // This is the path taken by the refresh instance created in case 2.
                examCacheListActivity.initView();
                return unit;
            }
            default:
                // Behaves the same as index 3.
                examCacheListActivity.initView();
                return unit;
        }
    }
}
