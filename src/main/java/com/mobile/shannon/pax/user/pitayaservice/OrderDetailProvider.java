/*
 * Builds, on demand, one of two values for MyPitayaServiceOrderDetailActivity, chosen by the index
 * fixed at construction. Index 0 inflates the order detail layout and binds its views into an
 * ActivityMyPitayaServiceOrderDetailBinding. Any other index reads the ServiceOrder passed to the
 * activity in its intent. In the binding branch, lookups run in a fixed order, each nested inside
 * the success of the one before, and the first failure aborts with an exception naming that view.
 * invoke returns Object, so the caller casts according to the index and must allow for a null
 * order from the second branch.
 */
package com.mobile.shannon.pax.user.pitayaservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityMyPitayaServiceOrderDetailBinding;
import com.mobile.shannon.pax.entity.pitayaservice.ServiceOrder;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;

public final class OrderDetailProvider implements Function0 {
    /**
     * Selects the branch of invoke: 0 builds the view binding, and anything else reads the order
     * extra.
     */
    public final int index;
    /**
     * Supplies the layout inflater for the binding branch and the intent for the order branch.
     */
    public final MyPitayaServiceOrderDetailActivity activity;

    public OrderDetailProvider(MyPitayaServiceOrderDetailActivity myPitayaServiceOrderDetailActivity, int index) {
        this.index = index;
        this.activity = myPitayaServiceOrderDetailActivity;
    }

    @Override
    public final Object invoke() {
        MyPitayaServiceOrderDetailActivity myPitayaServiceOrderDetailActivity = this.activity;
        // Negative indexes also go to the default branch, not the binding branch.
        switch (this.index) {
            case 0:
                // With a null parent and attachToRoot false, the layout's own root comes back
                // detached and without parent layout params.
                View view = myPitayaServiceOrderDetailActivity.getLayoutInflater().inflate(R.layout.activity_my_pitaya_service_order_detail, null, false);
                // Binds the required views, reporting the first one that is missing
                int id = R.id.mBackBtn;
                ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, id);
                if (backBtn != null) {
                    // Both the processing and the success layout must be present for the binding
                    // to be built.
                    id = R.id.mCCBProcessingLayout;
                    LinearLayoutCompat processingLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                    if (processingLayout != null) {
                        id = R.id.mCCBSuccessLayout;
                        LinearLayoutCompat successLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                        if (successLayout != null) {
                            id = R.id.mEmailLayout;
                            LinearLayoutCompat emailLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                            if (emailLayout != null) {
                                id = R.id.mFinishTv;
                                // Each lookup result is cast directly. If a view with this id has
                                // a different class, the cast throws ClassCastException instead of
                                // reaching the missing-view error below.
                                QuickSandFontTextView finishTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                if (finishTv != null) {
                                    id = R.id.mIntroduceTv;
                                    QuickSandFontTextView introduceTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                    if (introduceTv != null) {
                                        id = R.id.mRateTv;
                                        QuickSandFontTextView rateTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                        if (rateTv != null) {
                                            id = R.id.mReportUrlList;
                                            RecyclerView reportUrlList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                            if (reportUrlList != null) {
                                                id = R.id.mServiceTypeTv;
                                                QuickSandFontTextView serviceTypeTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                                if (serviceTypeTv != null) {
                                                    // The three step containers are required but only
                                                    // checked for presence; none of them is passed to
                                                    // the binding.
                                                    id = R.id.mStep0;
                                                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = R.id.mStep1;
                                                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, id) != null) {
                                                            id = R.id.mStep2;
                                                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, id) != null) {
                                                                id = R.id.mTimeTv1;
                                                                QuickSandFontTextView timeTv1 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                                                if (timeTv1 != null) {
                                                                    id = R.id.mTitleContainer;
                                                                    // The title container is likewise only checked.
                                                                    // Removing it from the layout makes invoke throw
                                                                    // even though it is not passed to the binding.
                                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                                        id = R.id.mTitleTv1;
                                                                        QuickSandFontTextView titleTv1 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (titleTv1 != null) {
                                                                            id = R.id.mTv0;
                                                                            QuickSandFontTextView tv0 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (tv0 != null) {
                                                                                id = R.id.mTv1;
                                                                                QuickSandFontTextView tv1 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                                                                if (tv1 != null) {
                                                                                    id = R.id.mTv2;
                                                                                    QuickSandFontTextView tv2 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (tv2 != null) {
                                                                                        id = R.id.mTv3;
                                                                                        QuickSandFontTextView tv3 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (tv3 != null) {
                                                                                            id = R.id.mTv4;
                                                                                            QuickSandFontTextView tv4 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (tv4 != null) {
                                                                                                id = R.id.mTv5;
                                                                                                QuickSandFontTextView tv5 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (tv5 != null) {
                                                                                                    id = R.id.mWechatLayout;
                                                                                                    LinearLayoutCompat wechatLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                                                                                    if (wechatLayout != null) {
                                                                                                        // The arguments follow lookup order, minus the four
                                                                                                        // presence-only views. The root cast needs the
                                                                                                        // layout's top element to be a LinearLayout,
                                                                                                        // otherwise a ClassCastException is thrown here
                                                                                                        // after every lookup has passed.
                                                                                                        return new ActivityMyPitayaServiceOrderDetailBinding((LinearLayout) view, backBtn, processingLayout, successLayout, emailLayout, finishTv, introduceTv, rateTv, reportUrlList, serviceTypeTv, timeTv1, titleTv1, tv0, tv1, tv2, tv3, tv4, tv5, wechatLayout);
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
                // Control reaches here only when some lookup returned null. Because each step
                // assigns id before its lookup and nesting stops at the first null, id holds that
                // view's id. For example, if mRateTv is absent, id is R.id.mRateTv and the message
                // ends with that resource's full name.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // The order arrives as a Serializable extra under the key order_data; a missing
                // key yields null.
                Serializable serializableExtra = myPitayaServiceOrderDetailActivity.getIntent().getSerializableExtra("order_data");
                // The instanceof check rejects both null and objects of any other type, so either
                // case returns null instead of throwing ClassCastException.
                if (serializableExtra instanceof ServiceOrder) {
                    return (ServiceOrder) serializableExtra;
                }
                return null;
        }
    }
}
