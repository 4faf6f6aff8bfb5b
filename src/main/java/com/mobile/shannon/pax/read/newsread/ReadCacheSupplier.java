/*
 * Supplies, through one Function0 keyed by caseIndex, the lazily built values and callbacks of a
 * ReadCacheActivity. Index 0 inflates activity_read_cache and returns its binding after confirming
 * that five required views exist, throwing NullPointerException that names the first missing one.
 * Index 1 builds an empty-state view with cache-specific texts, index 2 starts a refresh coroutine
 * on the IO dispatcher, and index 3 and every other index call initView. Each invoke call
 * recomputes its result, and the supplier caches nothing.
 */
package com.mobile.shannon.pax.read.newsread;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityReadCacheBinding;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;

/**
 * Lazily created values and callbacks of {@link ReadCacheActivity}, chosen by {@code caseIndex}.
 */
public final class ReadCacheSupplier implements Function0 {
    /**
     * Branch selector; 3 and every unlisted value both run initView.
     */
    public final int caseIndex;
    public final ReadCacheActivity activity;

    public ReadCacheSupplier(ReadCacheActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ReadCacheActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0: {
                int defaultFlag = ReadCacheActivity.DEFAULT_FLAG;
                View rootView = activity.getLayoutInflater().inflate(R.layout.activity_read_cache, null, false);
                // childId is reassigned before each lookup, so on the first null it still holds
                // the failing id for the throw below; for example, a missing mDeleteAllBtn yields
                // a message with that id's resource name.
                int childId = R.id.mBackBtn;
                ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, childId);
                if (backBtn != null) {
                    childId = R.id.mContentList;
                    RecyclerView contentList = (RecyclerView) ViewBindings.findChildViewById(rootView, childId);
                    if (contentList != null) {
                        childId = R.id.mDeleteAllBtn;
                        ImageView deleteAllBtn = (ImageView) ViewBindings.findChildViewById(rootView, childId);
                        if (deleteAllBtn != null) {
                            childId = R.id.mMyWorkListToolbar;
                            // The toolbar and title container only have to exist and are not
                            // passed to the binding.
                            if (((CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, childId)) != null) {
                                childId = R.id.mTitleContainer;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, childId)) != null) {
                                    // The root must be a RelativeLayout for this cast to succeed.
                                    return new ActivityReadCacheBinding((RelativeLayout) rootView, backBtn, contentList, deleteAllBtn);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(childId)));
            }
            case 1: {
                int defaultFlag = ReadCacheActivity.DEFAULT_FLAG;
                // Inflated with no parent, then both text views are filled from string resources,
                // so the caller receives a ready empty-state view.
                View emptyView = View.inflate(activity, R.layout.view_empty, null);
                ((TextView) emptyView.findViewById(R.id.mTitleTv)).setText(activity.getString(R.string.cache_is_empty));
                ((TextView) emptyView.findViewById(R.id.mDescriptionTv)).setText(activity.getString(R.string.cache_empty_hint));
                return emptyView;
            }
            case 2: {
                int defaultFlag = ReadCacheActivity.DEFAULT_FLAG;
                // launch uses the activity as its coroutine scope and returns at once, so Unit
                // comes back before the refresh ends; the refresh body runs on the IO dispatcher.
                BuildersKt.launch(activity, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> ReadCacheRefreshCoroutineKt.readCacheRefreshCoroutine(activity, cont));
                return Unit.INSTANCE;
            }
            case 3:
                activity.initView();
                return Unit.INSTANCE;
            default:
                activity.initView();
                return Unit.INSTANCE;
        }
    }
}
