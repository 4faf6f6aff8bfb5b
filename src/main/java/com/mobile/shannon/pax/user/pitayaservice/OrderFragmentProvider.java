/*
 * Supplies one of two views for MyPitayaServiceOrderFragment, chosen by the index fixed at
 * construction. Index 0 builds an empty-state view whose texts follow the current language. Any
 * other index inflates the paper check report list header. Each call inflates a new view.
 */
package com.mobile.shannon.pax.user.pitayaservice;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.util.LanguageUtils;

import kotlin.jvm.functions.Function0;

public final class OrderFragmentProvider implements Function0 {
    public final int index;
    public final MyPitayaServiceOrderFragment fragment;

    public OrderFragmentProvider(MyPitayaServiceOrderFragment myPitayaServiceOrderFragment, int index) {
        this.index = index;
        this.fragment = myPitayaServiceOrderFragment;
    }

    @Override
    public final Object invoke() {
        MyPitayaServiceOrderFragment myPitayaServiceOrderFragment = this.fragment;
        switch (this.index) {
            case 0:
                // Reuses the audio empty-state layout and overwrites its title and description
                // with order-specific text: Chinese when LanguageUtils.isChinese() is true,
                // English otherwise.
                View inflate = View.inflate(myPitayaServiceOrderFragment.getActivity(), R.layout.view_empty_for_audio, null);
                ((TextView) inflate.findViewById(R.id.mTitleTv)).setText(LanguageUtils.isChinese() ? "暂无订单" : "No orders");
                ((TextView) inflate.findViewById(R.id.mDescriptionTv)).setText(LanguageUtils.isChinese() ? "您尚未在该类别下单" : "You have not any orders of this type");
                return inflate;
            default:
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this branch must run only while the fragment is attached.
                return LayoutInflater.from(myPitayaServiceOrderFragment.requireContext()).inflate(R.layout.item_paper_check_report_list_header, null);
        }
    }
}
