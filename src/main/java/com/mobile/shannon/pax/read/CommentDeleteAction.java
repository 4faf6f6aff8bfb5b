/*
 * Callback given a deleted CommentEntity from a reading comment list. Type 0 refreshes the count
 * label from the adapter's current item count and sends a delete event to an optional two-argument
 * callback. Any other type hands the same inputs and the comment to ExamHelper.onCommentDeleted
 * and returns its result.
 */
package com.mobile.shannon.pax.read;

import android.content.Context;
import android.widget.TextView;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.entity.comment.CommentEntity;
import com.mobile.shannon.pax.entity.study.ExamHelper;
import com.mobile.shannon.pax.read.comment.ReadCommentListAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommentDeleteAction implements Function1 {
    public final int type;
    public final TextView mEmptyView;
    public final ReadCommentListAdapter mAdapter;
    public final Context mContext;
    public final Function2 callback;

    public CommentDeleteAction(TextView textView, ReadCommentListAdapter readCommentListAdapter, Context context, Function2 function2, int i) {
        this.type = i;
        this.mEmptyView = textView;
        this.mAdapter = readCommentListAdapter;
        this.mContext = context;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                CommentEntity commentEntity = (CommentEntity) obj;
                TextView textView = this.mEmptyView;
                StringBuilder sb = new StringBuilder();
                // The count is read at call time, so it shows whatever the adapter holds then:
                // with 3 items left, the text becomes 3 followed by the thought suffix string.
                sb.append(this.mAdapter.getData().size());
                sb.append(this.mContext.getString(R.string.thought_suffix));
                textView.setText(sb.toString());
                Function2 function2 = this.callback;
                // When the callback is null, the label still updates and no event is sent.
                if (function2 != null) {
                    function2.invoke("delete", commentEntity);
                }
                return Unit.INSTANCE;
            default:
                return ExamHelper.onCommentDeleted(this.mEmptyView, this.mAdapter, this.mContext, this.callback, (CommentEntity) obj);
        }
    }
}
