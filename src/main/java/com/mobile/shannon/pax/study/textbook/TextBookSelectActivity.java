/*
 * Shows the textbooks of the exercise collection held in StudyDataController as a list the user
 * can pick from. The binding is created lazily by a ViewBindingLambda of kind 29. initData wires
 * the back button, sets up the RecyclerView and fills it through a TextBookSelectAdapter over the
 * textbook list. Item taps go to an ItemAndPaletteListener of kind 7. initView is empty, so all
 * setup happens in initData.
 */
package com.mobile.shannon.pax.study.textbook;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.StudyDataController;
import com.mobile.shannon.pax.databinding.ActivityTextbookSelectBinding;
import com.mobile.shannon.pax.entity.exam.ExerciseCollection;
import com.mobile.shannon.pax.entity.file.common.Book;
import com.mobile.shannon.pax.study.examination.cloze.ViewBindingLambda;
import com.mobile.shannon.pax.user.membership.ItemAndPaletteListener;
import com.mobile.shannon.pax.user.membership.ViewClickDispatcher;

import java.util.List;


public final class TextBookSelectActivity extends PaxBaseActivity {
    public static final int DEFAULT_INT = 0;
    /**
     * Built on the first getValue() call; every later access in initData and getViewBinding gets
     * that same binding object back.
     */
    public final kotlin.Lazy binding$delegate = kotlin.LazyKt.lazy(new ViewBindingLambda(29, this));
    public final String pageTitle = "教材选择页";

    @Override
    public final String getPageName() {
        return this.pageTitle;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        ((ActivityTextbookSelectBinding) this.binding$delegate.getValue()).mBackBtn.setOnClickListener(new ViewClickDispatcher(12, this));
        RecyclerView recyclerView = ((ActivityTextbookSelectBinding) this.binding$delegate.getValue()).mContentList;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Read from shared static state in StudyDataController, so the list shows whatever
        // collection was loaded before this screen ran initData; the list is built from it once,
        // here.
        ExerciseCollection exerciseCollection = StudyDataController.exerciseCollection;
        List textbooks;
        // With no exercise collection loaded, or one without textbooks, the list falls back to kotlin.collections.CollectionsKt.emptyList()
        // instead of passing null to the adapter.
        if (exerciseCollection == null || (textbooks = exerciseCollection.getTextbooks()) == null) {
            textbooks = kotlin.collections.CollectionsKt.emptyList();
        }
        // The adapter is created first so it can be handed to its own click listener, together
        // with this activity, before it is attached to the RecyclerView.
        BaseQuickAdapter<Book, BaseViewHolder> textBookSelectAdapter = new TextBookSelectAdapter(R.layout.item_textbook_select, textbooks);
        textBookSelectAdapter.setOnItemClickListener(new ItemAndPaletteListener(7, textBookSelectAdapter, this));
        recyclerView.setAdapter(textBookSelectAdapter);
    }

    @Override
    public final ViewBinding getViewBinding() {
        return (ActivityTextbookSelectBinding) this.binding$delegate.getValue();
    }
}
