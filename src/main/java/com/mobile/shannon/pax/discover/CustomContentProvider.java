/*
 * Supplies one of several values for DiscoverCustomContentActivity, chosen by the kind fixed at
 * construction: the inflated layout binding, the type, tag, set ID or title read from the
 * launching intent, an empty-state view, or a delete-success action. Each call to invoke reads the
 * activity and its intent afresh, so the result reflects their state at call time. Any kind
 * outside 0 to 5 falls through to the delete-success branch.
 */
package com.mobile.shannon.pax.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityDiscoverCustomContentBinding;

/**
 * Called from Kotlin as a no-argument function; callers cast the Object result to the type that
 * matches kind.
 */
public final class CustomContentProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke: 0 binding, 1 type, 2 tag, 3 set ID, 4 title, 5 empty view,
     * anything else the delete callback.
     */
    public final int kind;
    public final DiscoverCustomContentActivity activity;

    public CustomContentProvider(DiscoverCustomContentActivity discoverCustomContentActivity, int kind) {
        this.kind = kind;
        this.activity = discoverCustomContentActivity;
    }

    @Override
    public final Object invoke() {
        String emptyString = "";
        // The string branches substitute a default when the intent lacks the extra, so kinds 1, 2
        // and 4 never return null.
        switch (this.kind) {
            case 0:
                DiscoverCustomContentActivity this_binding = this.activity;
                int defaultIndex = DiscoverCustomContentActivity.DEFAULT_INDEX;
                // Inflated with no parent and attachToRoot false, so the root comes back detached
                // and becomes the binding's ConstraintLayout root.
                View inflate = this_binding.getLayoutInflater().inflate(R.layout.activity_discover_custom_content, null, false);
                // id is reassigned before each lookup, so when a lookup returns null the nested
                // checks fall through with id still naming the missing view; for example, if only
                // mToolbar is absent, id ends as R.id.mToolbar and the exception names that view.
                int id = R.id.mAppBarLayout;
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, id);
                if (appBarLayout != null) {
                    id = R.id.mBackBtn;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
                    if (imageView != null) {
                        id = R.id.mCollapsingToolbarLayout;
                        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(inflate, id);
                        if (collapsingToolbarLayout != null) {
                            id = R.id.mContentList;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
                            if (recyclerView != null) {
                                id = R.id.mSwipeRefreshLayout;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, id);
                                if (swipeRefreshLayout != null) {
                                    id = R.id.mToolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, id);
                                    if (toolbar != null) {
                                        // The cast requires the layout's top element to be a
                                        // ConstraintLayout; otherwise a ClassCastException is
                                        // thrown here.
                                        return new ActivityDiscoverCustomContentBinding((ConstraintLayout) inflate, appBarLayout, imageView, collapsingToolbarLayout, recyclerView, swipeRefreshLayout, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(id);
                // Reached only when one of the six child views is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                DiscoverCustomContentActivity this_type = this.activity;
                int defaultIndex2 = DiscoverCustomContentActivity.DEFAULT_INDEX;
                String stringExtra = this_type.getIntent().getStringExtra("type");
                // No "type" extra yields "default_info_flow".
                return stringExtra == null ? "default_info_flow" : stringExtra;
            case 2:
                DiscoverCustomContentActivity this_type2 = this.activity;
                int defaultIndex3 = DiscoverCustomContentActivity.DEFAULT_INDEX;
                String stringExtra2 = this_type2.getIntent().getStringExtra("tag");
                return stringExtra2 != null ? stringExtra2 : emptyString;
            case 3:
                DiscoverCustomContentActivity this_type3 = this.activity;
                int defaultIndex4 = DiscoverCustomContentActivity.DEFAULT_INDEX;
                // getIntExtra gives -1 when "set_id" is absent; the int is boxed to Integer for
                // the Object return.
                return this_type3.getIntent().getIntExtra("set_id", -1);
            case 4:
                DiscoverCustomContentActivity this_type4 = this.activity;
                int defaultIndex5 = DiscoverCustomContentActivity.DEFAULT_INDEX;
                String stringExtra3 = this_type4.getIntent().getStringExtra("title");
                return stringExtra3 != null ? stringExtra3 : emptyString;
            case 5:
                DiscoverCustomContentActivity this_type5 = this.activity;
                int defaultIndex6 = DiscoverCustomContentActivity.DEFAULT_INDEX;
                // A new view on each call; the title text comes from the application instance's
                // resources and the description from the view's own context.
                View view = View.inflate(this_type5, R.layout.view_empty, null);
                PaxApplication application = PaxApplication.instance;
                ((TextView) view.findViewById(R.id.mTitleTv)).setText(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.content_is_empty));
                ((TextView) view.findViewById(R.id.mDescriptionTv)).setText(view.getContext().getString(R.string.content_is_empty_hint));
                return view;
            default:
                DiscoverCustomContentActivity this_callback = this.activity;
                // Shows the toast before reloading the activity's data, then returns Unit as a
                // Kotlin callback expects.
                PrefUtils.showToast(this_callback.getString(R.string.delete_success));
                this_callback.refreshData();
                return kotlin.Unit.INSTANCE;
        }
    }
}
