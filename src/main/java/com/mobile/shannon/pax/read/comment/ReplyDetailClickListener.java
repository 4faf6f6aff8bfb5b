/*
 * Routes clicks on a reply in the comment detail list to static handlers of CommentDetailAdapter,
 * passing the reply first and the adapter second. Type 0 calls handleReplyClick, 1 calls
 * handleReplyUserClick, 2 calls handleReplyMenuClick, and any other value calls
 * handleReplyLikeClick.
 */
package com.mobile.shannon.pax.read.comment;

import android.view.View;

import com.mobile.shannon.pax.entity.comment.CommentReplyEntity;

public final class ReplyDetailClickListener implements View.OnClickListener {
    public final int type;
    public final CommentReplyEntity reply;
    public final CommentDetailAdapter adapter;

    public ReplyDetailClickListener(CommentDetailAdapter commentDetailAdapter, CommentReplyEntity commentReplyEntity, int type) {
        this.type = type;
        this.reply = commentReplyEntity;
        this.adapter = commentDetailAdapter;
    }

    /**
     * With the reply first, this constructor fixes type 2 and so always builds the menu listener.
     */
    public ReplyDetailClickListener(CommentReplyEntity commentReplyEntity, CommentDetailAdapter commentDetailAdapter) {
        this.type = 2;
        this.reply = commentReplyEntity;
        this.adapter = commentDetailAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommentReplyEntity commentReplyEntity = this.reply;
        CommentDetailAdapter commentDetailAdapter = this.adapter;
        // The type is read on every click but is final, so a listener keeps one action for its
        // lifetime.
        switch (this.type) {
            case 0:
                CommentDetailAdapter.handleReplyClick(commentReplyEntity, commentDetailAdapter);
                return;
            case 1:
                CommentDetailAdapter.handleReplyUserClick(commentReplyEntity, commentDetailAdapter);
                return;
            case 2:
                CommentDetailAdapter.handleReplyMenuClick(commentReplyEntity, commentDetailAdapter);
                return;
            default:
                CommentDetailAdapter.handleReplyLikeClick(commentReplyEntity, commentDetailAdapter);
                return;
        }
    }
}
