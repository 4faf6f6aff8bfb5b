/*
 * Routes clicks on a read comment row to static handlers of ReadCommentListAdapter, passing the
 * comment first and the adapter second. Each instance is bound to one comment for its lifetime.
 */
package com.mobile.shannon.pax.read.comment;

import android.view.View;

import com.mobile.shannon.pax.entity.comment.CommentEntity;

/**
 * Types 0 and 1 open the user page (icon, name), 2 is like; any other value asks to delete. The two-argument
 * constructor always builds the like listener.
 */
public final class ReadCommentClickListener implements View.OnClickListener {
    public final int type;
    public final CommentEntity comment;
    public final ReadCommentListAdapter adapter;

    /**
     * Constructor argument order picks the variant: adapter first takes any type, while comment
     * first fixes type 2.
     */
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
        // Every value above 2, and any negative value, reaches the delete confirmation, so a wrong
        // type code asks to delete rather than failing.
        switch (this.type) {
            case 0:
                ReadCommentListAdapter.openUserPage(commentEntity, readCommentListAdapter);
                return;
            case 1:
                ReadCommentListAdapter.openAuthorPage(commentEntity, readCommentListAdapter);
                return;
            case 2:
                ReadCommentListAdapter.toggleLike(commentEntity, readCommentListAdapter);
                return;
            default:
                ReadCommentListAdapter.confirmDeleteComment(commentEntity, readCommentListAdapter);
                return;
        }
    }
}
