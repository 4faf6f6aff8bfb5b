/*
 * Long-press handler for items in a reading comment list. Type 0 finds the pressed comment in its
 * own adapter, shows a content menu for that comment's text and consumes the press. Any other type
 * passes the same arguments to ExamHelper.onCommentLongClick.
 */
package com.mobile.shannon.pax.read;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper;
import com.mobile.shannon.pax.entity.comment.CommentEntity;
import com.mobile.shannon.pax.entity.study.ExamHelper;
import com.mobile.shannon.pax.read.comment.ReadCommentListAdapter;

public final class CommentLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final int type;
    public final Context context;
    public final ReadCommentListAdapter mAdapter;

    public CommentLongClickListener(Context context2, ReadCommentListAdapter readCommentListAdapter, int i) {
        this.type = i;
        this.context = context2;
        this.mAdapter = readCommentListAdapter;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = this.type;
        ReadCommentListAdapter readCommentListAdapter = this.mAdapter;
        Context context2 = this.context;
        switch (i2) {
            case 0:
                DiscoverTypeDialogHelper discoverTypeDialogHelper = DiscoverTypeDialogHelper.INSTANCE;
                // The position indexes the stored ReadCommentListAdapter, not the adapter passed
                // in, so both must hold the same data; a position outside its list throws
                // IndexOutOfBoundsException.
                String content = ((CommentEntity) readCommentListAdapter.getData().get(i)).getContent();
                discoverTypeDialogHelper.showContentMenu(context2, content);
                // Returning true marks the long press as handled.
                return true;
            default:
                return ExamHelper.onCommentLongClick(context2, readCommentListAdapter, baseQuickAdapter, view, i);
        }
    }
}
