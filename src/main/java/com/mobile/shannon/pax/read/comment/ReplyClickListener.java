/*
 * Routes clicks on a reply in the comment sub-list to static handlers of
 * ReadCommentSubListAdapter, passing the reply first and the adapter second. Type 0 calls
 * handleReplyClick, 1 calls handleReplyUserClick, 2 calls handleReplyMenuClick, and any other
 * value calls handleReplyLikeClick.
 */
package com.mobile.shannon.pax.read.comment;

import android.view.View;

import com.mobile.shannon.pax.entity.comment.CommentReplyEntity;

public final class ReplyClickListener implements View.OnClickListener {
    public final int type;
    public final CommentReplyEntity reply;
    public final ReadCommentSubListAdapter adapter;

    public ReplyClickListener(ReadCommentSubListAdapter readCommentSubListAdapter, CommentReplyEntity commentReplyEntity, int type) {
        this.type = type;
        this.reply = commentReplyEntity;
        this.adapter = readCommentSubListAdapter;
    }

    /**
     * The two-argument constructor, with the reply first, fixes type 2, so it always builds the
     * menu listener; the like action needs the three-argument form with a value other than 0, 1 or
     * 2.
     */
    public ReplyClickListener(CommentReplyEntity commentReplyEntity, ReadCommentSubListAdapter readCommentSubListAdapter) {
        this.type = 2;
        this.reply = commentReplyEntity;
        this.adapter = readCommentSubListAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommentReplyEntity commentReplyEntity = this.reply;
        ReadCommentSubListAdapter readCommentSubListAdapter = this.adapter;
        switch (this.type) {
            case 0:
                ReadCommentSubListAdapter.handleReplyClick(commentReplyEntity, readCommentSubListAdapter);
                return;
            case 1:
                ReadCommentSubListAdapter.handleReplyUserClick(commentReplyEntity, readCommentSubListAdapter);
                return;
            case 2:
                ReadCommentSubListAdapter.handleReplyMenuClick(commentReplyEntity, readCommentSubListAdapter);
                return;
            default:
                ReadCommentSubListAdapter.handleReplyLikeClick(commentReplyEntity, readCommentSubListAdapter);
                return;
        }
    }
}
