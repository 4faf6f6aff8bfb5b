/*
 * Builds the two lazily created values of PurchaseHistoryActivity: its view binding and the view
 * shown when there are no orders. Selector 0 inflates activity_purchase_history and checks three
 * child IDs before assembling the binding. Any other selector inflates a separate empty-state
 * layout and fills in its title and description. Each call inflates afresh, so reuse depends on
 * the caller's lazy delegate.
 */
package com.mobile.shannon.pax.user.membership;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityPurchaseHistoryBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import com.mobile.shannon.pax.util.LanguageUtils;

import kotlin.jvm.functions.Function0;

public final class PurchaseHistoryInitializer implements Function0 {

    // selects which value invoke() produces
    public final int which;
    public final PurchaseHistoryActivity activity;

    public PurchaseHistoryInitializer(PurchaseHistoryActivity purchaseHistoryActivity, int which) {
        this.which = which;
        this.activity = purchaseHistoryActivity;
    }

    @Override
    public final Object invoke() {
        PurchaseHistoryActivity purchaseHistoryActivity = this.activity;
        switch (this.which) {
            case 0: {
                int defaultCode = PurchaseHistoryActivity.DEFAULT_CODE;
                View view = purchaseHistoryActivity.getLayoutInflater().inflate(R.layout.activity_purchase_history, null, false);
                // id tracks the current lookup, so the error below names the first absent view;
                // for example, mList when the back button exists but the list does not.
                int id = R.id.mBackBtn;
                ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, id);
                if (backBtn != null) {
                    id = R.id.mList;
                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (list != null) {
                        id = R.id.mTitleTv;
                        if ((QuickSandFontTextView) ViewBindings.findChildViewById(view, id) != null) {
                            // The root is cast to LinearLayout; the title text view is required
                            // but not stored in the binding.
                            return new ActivityPurchaseHistoryBinding((LinearLayout) view, backBtn, list);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                int defaultCode = PurchaseHistoryActivity.DEFAULT_CODE;
                // Inflated without a parent, so the returned view is the layout root and can be
                // attached wherever the caller needs it.
                View inflate = View.inflate(purchaseHistoryActivity, R.layout.view_empty_for_audio, null);
                ((TextView) inflate.findViewById(R.id.mTitleTv)).setText(LanguageUtils.pick("暂无订单", "No orders"));
                ((TextView) inflate.findViewById(R.id.mDescriptionTv)).setText(LanguageUtils.pick("您尚未下单", "You don't have any orders"));
                return inflate;
            }
        }
    }
}
