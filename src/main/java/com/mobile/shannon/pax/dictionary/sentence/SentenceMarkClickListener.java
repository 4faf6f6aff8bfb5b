/*
 * Sends a click on a sentence-mark row to one of three static SentenceMultiFunctionAdapter
 * actions, each applied to the captured ReadMark.
 */
package com.mobile.shannon.pax.dictionary.sentence;

import android.view.View;

import com.mobile.shannon.pax.entity.read.ReadMark;

public final class SentenceMarkClickListener implements View.OnClickListener {

    // type字段区分三个方法
    public final int type;
    public final ReadMark readMark;
    public final SentenceMultiFunctionAdapter adapter;

    // 构造函数重载
    public SentenceMarkClickListener(SentenceMultiFunctionAdapter adapter, ReadMark readMark) {
        this.type = 0; // toggleLike
        this.readMark = readMark;
        this.adapter = adapter;
    }

    /**
     * Passing 0 here also selects toggleLike, because the switch tests 0 first. Only values other
     * than 0 and 1 open the user profile.
     */
    public SentenceMarkClickListener(SentenceMultiFunctionAdapter adapter, ReadMark readMark, int type) {
        this.type = type; // 1 for openAuthorProfile, otherwise openUserProfile
        this.adapter = adapter;
        this.readMark = readMark;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only type and the captured adapter and mark decide the
        // action.
        switch(type) {
            case 0:
                SentenceMultiFunctionAdapter.toggleLike(adapter, readMark);
                break;
            case 1:
                SentenceMultiFunctionAdapter.openAuthorProfile(adapter, readMark);
                break;
            default:
                SentenceMultiFunctionAdapter.openUserProfile(adapter, readMark);
                break;
        }
    }
}
