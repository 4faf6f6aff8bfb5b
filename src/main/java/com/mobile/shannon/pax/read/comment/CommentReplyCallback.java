/*
 * Handles the two results of replying to a read comment, chosen by which constructor built it.
 * Adapter first gives type 0, which sends the typed reply text. Comment first gives type 1, which
 * applies a created reply. Both keep the comment, adapter and row holder so the update lands on
 * the same row.
 */
package com.mobile.shannon.pax.read.comment;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.shannon.pax.entity.comment.CommentEntity;
import com.mobile.shannon.pax.entity.comment.CreateCommentResponse;
import com.mobile.shannon.pax.entity.event.UpdateReadCommentListEvent;

import kotlin.Unit;

public final class CommentReplyCallback implements kotlin.jvm.functions.Function1<Object, Unit> {
    public final int type;
    public final CommentEntity comment;
    public final ReadCommentListAdapter adapter;
    public final BaseViewHolder holder;

    public CommentReplyCallback(CommentEntity commentEntity, ReadCommentListAdapter readCommentListAdapter, BaseViewHolder baseViewHolder) {
        this.type = 1;
        this.comment = commentEntity;
        this.adapter = readCommentListAdapter;
        this.holder = baseViewHolder;
    }

    public CommentReplyCallback(ReadCommentListAdapter readCommentListAdapter, CommentEntity commentEntity, BaseViewHolder baseViewHolder) {
        this.type = 0;
        this.adapter = readCommentListAdapter;
        this.comment = commentEntity;
        this.holder = baseViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        switch (this.type) {
            case 0:
                BaseViewHolder baseViewHolder = this.holder;
                // The argument must be the reply text; any other type throws ClassCastException on
                // this cast.
                ReadCommentListAdapter.sendReply(this.adapter, this.comment, baseViewHolder, (String) obj);
                return Unit.INSTANCE;
            default:
                // A reply was created; bump the count and refresh the row.
                CreateCommentResponse createCommentResponse = (CreateCommentResponse) obj;
                CommentEntity commentEntity = this.comment;
                // A comment with 5 replies now shows 6; the row is then redrawn at the holder's
                // current adapter position, and a local add_reply event is posted on the default
                // EventBus.
                commentEntity.setReplyCount(commentEntity.getReplyCount() + 1);
                this.adapter.notifyItemChanged(this.holder.getAdapterPosition());
                org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateReadCommentListEvent("local", "add_reply"));
                return Unit.INSTANCE;
        }
    }
}
