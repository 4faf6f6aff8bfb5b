/*
 * Routes a click on a comment's action views to CommentDetailAdapter: type 0 calls
 * handleCommentActionClick and any other value calls handleCommentAltActionClick. The comment,
 * icon, label and adapter are captured at construction and passed in that order. Each listener
 * therefore updates only the views of the row it was built for.
 */
package com.mobile.shannon.pax.read.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mobile.shannon.pax.entity.comment.CommentEntity;

public final class CommentDetailClickListener implements View.OnClickListener {
    /**
     * Only 0 is distinguished; every other value selects the alternate action.
     */
    public final int type;
    public final CommentEntity comment;
    public final ImageView iconView;
    public final TextView labelView;
    public final CommentDetailAdapter adapter;

    public CommentDetailClickListener(CommentEntity commentEntity, ImageView imageView, TextView textView, CommentDetailAdapter commentDetailAdapter, int type) {
        this.type = type;
        this.comment = commentEntity;
        this.iconView = imageView;
        this.labelView = textView;
        this.adapter = commentDetailAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommentEntity commentEntity = this.comment;
        ImageView imageView = this.iconView;
        TextView textView = this.labelView;
        CommentDetailAdapter commentDetailAdapter = this.adapter;
        switch (this.type) {
            case 0:
                CommentDetailAdapter.handleCommentActionClick(commentEntity, imageView, textView, commentDetailAdapter);
                return;
            default:
                CommentDetailAdapter.handleCommentAltActionClick(commentEntity, imageView, textView, commentDetailAdapter);
                return;
        }
    }
}
