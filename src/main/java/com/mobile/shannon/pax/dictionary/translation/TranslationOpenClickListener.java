/*
 * On a click, opens the page keyed "英语翻译" through PaxApplication.openPage. The context comes from
 * the adapter through TranslationAdapter.contextOf.
 */
package com.mobile.shannon.pax.dictionary.translation;

import android.view.View;

import com.mobile.shannon.pax.PaxApplication;


public final class TranslationOpenClickListener implements View.OnClickListener {

    public final int type;
    public final TranslationAdapter adapter;

    public TranslationOpenClickListener(TranslationAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        TranslationAdapter adapter = this.adapter;
        // Both branches make the same call, so the type value does not change what a click does.
        switch(type) {
            case 0: {
                PaxApplication application = PaxApplication.instance;
                // PaxApplication.instance is read at click time and must already be set, or this
                // line throws a NullPointerException.
                PaxApplication.instance.openPage(TranslationAdapter.contextOf(adapter), "英语翻译", null);
                break;
            }
            default: {
                PaxApplication application = PaxApplication.instance;
                PaxApplication.instance.openPage(TranslationAdapter.contextOf(adapter), "英语翻译", null);
                break;
            }
        }
    }
}
