/*
 * Builds one of two objects for TranslationFragment and works as a Kotlin no-argument function.
 * For type 0 it returns a TranslationAdapter over an empty list, with the fragment's empty view
 * attached when one exists. For any other type it returns a localized empty-state view, or null
 * when the fragment is not attached.
 */
package com.mobile.shannon.pax.dictionary.translation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.entity.word.TranslationItem;
import com.mobile.shannon.pax.util.LanguageUtils;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class TranslationFragmentInitializer implements Function0 {

    public final int type;
    public final TranslationFragment fragment;

    public TranslationFragmentInitializer(TranslationFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        View view = null;
        switch(type) {
            case 0:
                // Starting from EmptyList means the adapter shows its empty view until results are
                // supplied.
                BaseQuickAdapter<TranslationItem, BaseViewHolder> baseQuickAdapter = new TranslationAdapter(EmptyList.INSTANCE);
                view = fragment.getEmptyView();
                // A null empty view is skipped, which leaves the adapter without one.
                if (view != null) {
                    baseQuickAdapter.setEmptyView(view);
                }
                return baseQuickAdapter;
            default:
                Fragment host = fragment;
                // requireActivity() throws when the fragment is not attached to an activity, so
                // this check avoids the exception and the method returns null instead.
                if (host.isAdded()) {
                    Context context = host.requireActivity();
                    view = View.inflate(context, R.layout.view_empty, null);
                    // The texts are chosen from LanguageUtils.isChinese() when the view is
                    // inflated, so a later language change does not affect a view that already
                    // exists.
                    String titleString = LanguageUtils.isChinese() ? "请查询" : "Please query";
                    String descrString = LanguageUtils.isChinese() ? "请输入翻译内容" : "Input your text and query the translation.";
                    ((TextView) view.findViewById(R.id.mTitleTv)).setText(titleString);
                    ((TextView) view.findViewById(R.id.mDescriptionTv)).setText(descrString);
                }
                return view;
        }
    }
}
