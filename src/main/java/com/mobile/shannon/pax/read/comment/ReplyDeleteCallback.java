/*
 * Handles two steps for a reply in the comment sub-list, chosen by type: 0 passes typed text on to
 * handleReplyInput, and any other value applies a deletion the server confirmed. The delete path
 * changes local state in a set order. It shows a toast, drops the reply from the adapter's data,
 * redraws the list and lowers the parent comment's reply count. It then posts a local event and
 * finally runs the adapter's pending action if one is set.
 */
package com.mobile.shannon.pax.read.comment;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.aigc.PendingAction;
import com.mobile.shannon.pax.entity.BasicResponse;
import com.mobile.shannon.pax.entity.comment.CommentEntity;
import com.mobile.shannon.pax.entity.comment.CommentReplyEntity;
import com.mobile.shannon.pax.entity.event.UpdateReadCommentListEvent;

import kotlin.Unit;

public final class ReplyDeleteCallback implements kotlin.jvm.functions.Function1<Object, Unit> {
    public final int type;
    public final ReadCommentSubListAdapter adapter;
    public final CommentReplyEntity reply;

    public ReplyDeleteCallback(ReadCommentSubListAdapter readCommentSubListAdapter, CommentReplyEntity commentReplyEntity, int type) {
        this.type = type;
        this.adapter = readCommentSubListAdapter;
        this.reply = commentReplyEntity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CommentReplyEntity commentReplyEntity = this.reply;
        ReadCommentSubListAdapter readCommentSubListAdapter = this.adapter;
        switch (this.type) {
            case 0:
                ReadCommentSubListAdapter.handleReplyInput(readCommentSubListAdapter, commentReplyEntity, (String) obj);
                return unit;
            default:
                // The reply was deleted on the server; update the local list and the parent comment.
                BasicResponse basicResponse = (BasicResponse) obj;
                PaxApplication application = PaxApplication.instance;
                PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.delete_success));
                // The reply is removed before notifyDataSetChanged so the redraw no longer shows
                // it.
                readCommentSubListAdapter.getData().remove(commentReplyEntity);
                readCommentSubListAdapter.notifyDataSetChanged();
                CommentEntity commentEntity = readCommentSubListAdapter.getCurrentComment();
                if (commentEntity != null) {
                    // For example, 3 replies become 2; with no current comment this step is
                    // skipped, but the event and the pending action still run.
                    commentEntity.setReplyCount(commentEntity.getReplyCount() - 1);
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateReadCommentListEvent("local", "delete_reply"));
                PendingAction pendingAction = readCommentSubListAdapter.replyChangeAction;
                if (pendingAction != null) {
                    // Runs last, after the list and the count are updated, so it sees the state
                    // after the deletion.
                    pendingAction.invoke();
                }
                return unit;
        }
    }
}
