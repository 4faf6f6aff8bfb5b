/*
 * Supplies, on invoke, one of three results for MyThoughtActivity, picked by a fixed code: the
 * screen's view binding, a placeholder view for an empty list, or a reload of the thoughts. The
 * binding case inflates the layout and checks twelve required children in a fixed order. As soon
 * as one is missing it throws, naming that child's resource. Only eight of the found children go
 * into the binding, with the root. The hint title, main title layout, toolbar and title text are
 * checked for presence only.
 */
package com.mobile.shannon.pax.user.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityMyThoughtBinding;
import com.mobile.shannon.pax.widget.PowerfulEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;


/**
 * Implements Function0 so it can stand wherever a no-argument Kotlin function is expected. invoke
 * returns Object because the cases return a binding, a View and Unit.
 */
public final class MyThoughtViewInitializer implements kotlin.jvm.functions.Function0 {
    // Selects which value this supplier creates.
    public final int id;
    public final MyThoughtActivity activity;

    /**
     * The code is stored as given: 0 builds the binding, 1 builds the empty view, and any other
     * value triggers a reload.
     */
    public MyThoughtViewInitializer(MyThoughtActivity myThoughtActivity, int i) {
        this.id = i;
        this.activity = myThoughtActivity;
    }

    @Override
    public final Object invoke() {
        MyThoughtActivity activity = this.activity;
        switch (this.id) {
            case 0: {
                int defaultPosition = MyThoughtActivity.DEFAULT_POSITION;
                // Inflated with a null parent and attachToRoot false, so the view is detached and
                // the XML root's layout parameters are not applied here.
                View view = activity.getLayoutInflater().inflate(R.layout.activity_my_thought, null, false);
                // id is reassigned before every lookup and read only after a lookup fails, so it
                // always names the view looked up last.
                int id = R.id.mCancelBtn;
                QuickSandFontTextView cancelBtn = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                if (cancelBtn != null) {
                    id = R.id.mCloseBtn;
                    ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (closeBtn != null) {
                        id = R.id.mContentList;
                        RecyclerView contentList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (contentList != null) {
                            id = R.id.mHintTitleTv;
                            // This lookup, like the main title layout, toolbar and title text
                            // lookups below, is only a presence check. Its result is not kept, but
                            // a missing view still stops the binding from being built.
                            if ((QuickSandFontTextView) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.mMainTitleLayout;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.mMySearchContainer;
                                    LinearLayout searchContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (searchContainer != null) {
                                        id = R.id.mMySearchEt;
                                        PowerfulEditText searchEt = (PowerfulEditText) ViewBindings.findChildViewById(view, id);
                                        if (searchEt != null) {
                                            id = R.id.mMyTitleContainer;
                                            ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (titleContainer != null) {
                                                id = R.id.mMyWorkListToolbar;
                                                if ((CollapsingToolbarLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.mSearchBtn;
                                                    ImageView searchBtn = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (searchBtn != null) {
                                                        id = R.id.mSwipeRefreshLayout;
                                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                                                        if (swipeRefreshLayout != null) {
                                                            id = R.id.mTitleTv;
                                                            if ((QuickSandFontTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                // Reached only when all twelve lookups succeed. The
                                                                // root is cast to CoordinatorLayout, so a layout
                                                                // with another root type throws ClassCastException
                                                                // here.
                                                                return new ActivityMyThoughtBinding((CoordinatorLayout) view,
                                                                        cancelBtn, closeBtn, contentList, searchContainer, searchEt,
                                                                        titleContainer, searchBtn, swipeRefreshLayout);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every failed lookup falls through the nested ifs to this point. For example, if
                // mMySearchEt is missing, id still holds R.id.mMySearchEt and the message names
                // that resource.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                int defaultPosition = MyThoughtActivity.DEFAULT_POSITION;
                // Inflated with no parent, giving a detached view for the caller to attach.
                View inflate = View.inflate(activity, R.layout.view_empty, null);
                TextView titleTv = (TextView) inflate.findViewById(R.id.mTitleTv);
                PaxApplication application = PaxApplication.instance;
                // The title string is read through the PaxApplication singleton, while the
                // description below uses the inflated view's context.
                titleTv.setText(PaxApplication.instance.getString(R.string.content_is_empty));
                ((TextView) inflate.findViewById(R.id.mDescriptionTv)).setText(inflate.getContext().getString(R.string.content_is_empty_hint));
                return inflate;
            }
            default: {
                int defaultPosition = MyThoughtActivity.DEFAULT_POSITION;
                // Side-effect case: it reloads the thoughts and returns Unit, as a Kotlin () ->
                // Unit callback must.
                activity.reloadThoughts();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
