/*
 * Routes clicks on a book comment row to static handlers of BookCommentListAdapter, passing the
 * comment first and the adapter second. Type 0 calls handleCommentClick, 1 calls
 * handleCommentUserClick, and any other value calls handleCommentMenuClick.
 */
package com.mobile.shannon.pax.read.comment;

import android.view.View;

import com.mobile.shannon.pax.entity.comment.CommentEntity;

public final class CommentClickListener implements View.OnClickListener {
    public final int type;
    public final CommentEntity comment;
    public final BookCommentListAdapter adapter;

    public CommentClickListener(BookCommentListAdapter bookCommentListAdapter, CommentEntity commentEntity, int type) {
        this.type = type;
        this.comment = commentEntity;
        this.adapter = bookCommentListAdapter;
    }

    /**
     * The two-argument constructor, told apart from the other by argument order, fixes type 2,
     * which reaches the menu handler through the default branch.
     */
    public CommentClickListener(CommentEntity commentEntity, BookCommentListAdapter bookCommentListAdapter) {
        this.type = 2;
        this.comment = commentEntity;
        this.adapter = bookCommentListAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommentEntity commentEntity = this.comment;
        BookCommentListAdapter bookCommentListAdapter = this.adapter;
        switch (this.type) {
            case 0:
                BookCommentListAdapter.handleCommentClick(commentEntity, bookCommentListAdapter);
                return;
            case 1:
                BookCommentListAdapter.handleCommentUserClick(commentEntity, bookCommentListAdapter);
                return;
            default:
                BookCommentListAdapter.handleCommentMenuClick(commentEntity, bookCommentListAdapter);
                return;
        }
    }
}
