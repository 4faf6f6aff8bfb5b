/*
 * Produces the trash screen's lazily built views and its clear action, all on the activity passed
 * at construction. The binding branch resolves six required children in order and throws with the
 * first absent id, keeping five of them. The empty-view branch picks the illustration by dark mode
 * and fills in the title and description. The clear branch empties the on-screen list first and
 * only then launches the request coroutine, so the screen does not wait for the request.
 */
package com.mobile.shannon.pax.trashbox;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.PaxDeviceHelper;
import com.mobile.shannon.pax.databinding.ActivityTrashboxBinding;

import kotlin.Lazy;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values and actions of {@link TrashBoxActivity}: 0 builds the view binding, 1 builds the
 * empty view, anything else clears the listed files and launches the trash request.
 */
public final class TrashBoxLazyLoader implements Function0 {
    /**
     * Values other than 0 and 1 all run the clear branch.
     */
    public final int variant;
    public final TrashBoxActivity receiver;

    public TrashBoxLazyLoader(TrashBoxActivity trashBoxActivity, int variant) {
        this.variant = variant;
        this.receiver = trashBoxActivity;
    }

    @Override
    public final Object invoke() {
        TrashBoxActivity trashBoxActivity = this.receiver;
        switch (variant) {
            case 0: {
                int marker = TrashBoxActivity.initMarker;
                // Inflated without a parent, so the root comes back detached.
                View root = trashBoxActivity.getLayoutInflater().inflate(R.layout.activity_trashbox, null, false);
                // id is updated before every lookup, so when a check fails the message below names
                // that view; for example, it names mSwipeRefreshLayout if the first four views
                // were found.
                int id = R.id.mBackBtn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
                if (imageView != null) {
                    id = R.id.mClearTrashBtn;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (imageView2 != null) {
                        id = R.id.mContentList;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                        if (recyclerView != null) {
                            id = R.id.mListChangeStyleBtn;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(root, id);
                            if (imageView3 != null) {
                                id = R.id.mSwipeRefreshLayout;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, id);
                                if (swipeRefreshLayout != null) {
                                    id = R.id.mTitleContainer;
                                    // The title container is required but not kept in the binding
                                    if ((LinearLayout) ViewBindings.findChildViewById(root, id) != null) {
                                        // The root is cast to LinearLayout, so a different root
                                        // type in the layout throws ClassCastException here.
                                        return new ActivityTrashboxBinding((LinearLayout) root, imageView, imageView2, recyclerView, imageView3, swipeRefreshLayout);
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                int marker = TrashBoxActivity.initMarker;
                View view = View.inflate(trashBoxActivity, R.layout.view_empty_file, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.mIv);
                // The lazy value read here is not used afterwards.
                Lazy lazyValue = PaxDeviceHelper.lazyValue;
                // The drawable is chosen from the dark mode state at the moment this branch runs.
                imageView.setImageResource(PaxDeviceHelper.isDarkMode() ? R.drawable.ic_empty_trashbox_dark
                        : R.drawable.ic_empty_trashbox_light);
                ((TextView) view.findViewById(R.id.mTitleTv)).setText(trashBoxActivity.getString(R.string.trash_bin_empty_title));
                ((TextView) view.findViewById(R.id.mDescriptionTv))
                        .setText(trashBoxActivity.getString(R.string.trash_bin_empty_description));
                return view;
            }
            default: {
                // With a null adapter the list step is skipped, but the request below is still
                // launched.
                BaseQuickAdapter baseQuickAdapter = trashBoxActivity.adapter;
                if (baseQuickAdapter != null) {
                    baseQuickAdapter.getData().clear();
                    // The empty view is shown right away, since the list has just been emptied.
                    trashBoxActivity.getEmptyView().setVisibility(View.VISIBLE);
                    // setNewData receives the adapter's own list object, now empty, which makes
                    // the adapter redraw with no rows.
                    baseQuickAdapter.setNewData(baseQuickAdapter.getData());
                }
                // Launched in the activity's scope and not awaited, so invoke returns Unit while
                // the request is still pending.
                BuildersKt.launch(trashBoxActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrashRequestCoroutine(2, null));
                return Unit.INSTANCE;
            }
        }
    }
}
