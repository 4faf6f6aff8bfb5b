package com.mobile.shannon.pax.read.comment;

import android.view.View;

import com.mobile.shannon.pax.entity.comment.CommentEntity;

/**
 * Types 0 to 2 are click, user click and menu; any other value is like. The two-argument
 * constructor always builds the menu listener.
 */
public final class ReadCommentClickListener implements View.OnClickListener {
    public final int type;
    public final CommentEntity comment;
    public final ReadCommentListAdapter adapter;

    public ReadCommentClickListener(ReadCommentListAdapter readCommentListAdapter, CommentEntity commentEntity, int type) {
        this.type = type;
        this.comment = commentEntity;
        this.adapter = readCommentListAdapter;
    }

    public ReadCommentClickListener(CommentEntity commentEntity, ReadCommentListAdapter readCommentListAdapter) {
        this.type = 2;
        this.comment = commentEntity;
        this.adapter = readCommentListAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommentEntity commentEntity = this.comment;
        ReadCommentListAdapter readCommentListAdapter = this.adapter;
        switch (this.type) {
            case 0:
                ReadCommentListAdapter.handleCommentClick(commentEntity, readCommentListAdapter);
                return;
            case 1:
                ReadCommentListAdapter.handleCommentUserClick(commentEntity, readCommentListAdapter);
                return;
            case 2:
                ReadCommentListAdapter.handleCommentMenuClick(commentEntity, readCommentListAdapter);
                return;
            default:
                ReadCommentListAdapter.handleCommentLikeClick(commentEntity, readCommentListAdapter);
                return;
        }
    }
}
