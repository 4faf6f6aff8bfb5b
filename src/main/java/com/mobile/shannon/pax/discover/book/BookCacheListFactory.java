/*
 * Supplies three actions for the book cache list screen, chosen by the mode fixed at construction.
 * Mode 0 inflates the screen layout and builds its view binding. Mode 1 builds the placeholder
 * view for an empty cache. Any other mode starts a coroutine on the activity and returns at once.
 * Each call reads only the two fields set by the constructor, so the result's type depends on the
 * mode: a binding, a View or Unit, which the caller must cast.
 */
package com.mobile.shannon.pax.discover.book;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityBookCacheListBinding;

import kotlinx.coroutines.BuildersKt;

/**
 * Implements Kotlin's no-argument function type so Kotlin code can call it as a plain function,
 * with the result returned as Object.
 */
public final class BookCacheListFactory implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final BookCacheListActivity activity;

    public BookCacheListFactory(BookCacheListActivity bookCacheListActivity, int i) {
        this.mode = i;
        this.activity = bookCacheListActivity;
    }

    @Override
    public final Object invoke() {
        // 0: view binding, 1: empty view, otherwise: launches the cache clearing task
        switch (this.mode) {
            case 0:
                BookCacheListActivity bookCacheListActivity = this.activity;
                int i = BookCacheListActivity.DEFAULT_VIEW_TYPE;
                View root = bookCacheListActivity.getLayoutInflater().inflate(R.layout.activity_book_cache_list, null, false);
                // id is reassigned just before each lookup. When a lookup returns null, control
                // falls out of the nested ifs with id still holding the view that was not found,
                // and the exception below reports that view.
                int id = R.id.mBackBtn;
                ImageView backBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                if (backBtn != null) {
                    id = R.id.mChangeListStyleBtn;
                    ImageView changeListStyleBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (changeListStyleBtn != null) {
                        id = R.id.mContentList;
                        RecyclerView contentList = (RecyclerView) ViewBindings.findChildViewById(root, id);
                        if (contentList != null) {
                            id = R.id.mDeleteAllBtn;
                            ImageView deleteAllBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                            if (deleteAllBtn != null) {
                                id = R.id.mTitleContainer;
                                // The title container must exist for the binding to be built, but
                                // it is not stored; only the root and the four found views are
                                // passed on.
                                if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) != null) {
                                    return new ActivityBookCacheListBinding((RelativeLayout) root, backBtn,
                                            changeListStyleBtn, contentList, deleteAllBtn);
                                }
                            }
                        }
                    }
                }
                // Reached only after a failed lookup. getResourceName turns the numeric id into
                // its resource name. For example, if mDeleteAllBtn is absent, the three earlier
                // lookups succeed and the message names that id.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                BookCacheListActivity bookCacheListActivity2 = this.activity;
                int i2 = BookCacheListActivity.DEFAULT_VIEW_TYPE;
                // Inflated with a null parent, so the view carries no container layout params
                // until whoever uses it attaches it.
                View inflate = View.inflate(bookCacheListActivity2, R.layout.view_empty, (ViewGroup) null);
                ((TextView) inflate.findViewById(R.id.mTitleTv)).setText(bookCacheListActivity2.getString(R.string.cache_is_empty));
                ((TextView) inflate.findViewById(R.id.mDescriptionTv)).setText(bookCacheListActivity2.getString(R.string.book_cache_empty_hint));
                return inflate;
            default:
                BookCacheListActivity bookCacheListActivity3 = this.activity;
                int i3 = BookCacheListActivity.DEFAULT_VIEW_TYPE;
                // The activity serves as the CoroutineScope and the context adds nothing to it.
                // invoke returns Unit as soon as the job is scheduled, before the refresh work
                // runs.
                BuildersKt.launch(bookCacheListActivity3, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BookCacheRefreshCoroutine(bookCacheListActivity3, null));
                return kotlin.Unit.INSTANCE;
        }
    }
}
