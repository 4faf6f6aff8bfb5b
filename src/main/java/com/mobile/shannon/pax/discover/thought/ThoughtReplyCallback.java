/*
 * Callback for replying to a thought, with two kinds chosen by which constructor is used: adapter
 * first gives kind 0, and mark first gives kind 1. Kind 0 takes the typed text and passes it to
 * postComment. Kind 1 takes the created comment, then updates the mark's reply count, redraws its
 * row and informs any listeners on the EventBus. invoke always returns Unit.
 */
package com.mobile.shannon.pax.discover.thought;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.shannon.pax.entity.comment.CreateCommentResponse;
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent;
import com.mobile.shannon.pax.entity.read.ReadMark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

public final class ThoughtReplyCallback implements Function1 {
    public final int kind;
    public final DiscoverThoughtAdapter adapter;
    public final BaseViewHolder holder;
    public final ReadMark mark;

    public ThoughtReplyCallback(DiscoverThoughtAdapter discoverThoughtAdapter, ReadMark readMark, BaseViewHolder baseViewHolder) {
        this.kind = 0;
        this.adapter = discoverThoughtAdapter;
        this.mark = readMark;
        this.holder = baseViewHolder;
    }

    /**
     * Takes the same parameters as the constructor above in another order, and that order alone
     * selects kind 1.
     */
    public ThoughtReplyCallback(ReadMark readMark, DiscoverThoughtAdapter discoverThoughtAdapter, BaseViewHolder baseViewHolder) {
        this.kind = 1;
        this.mark = readMark;
        this.adapter = discoverThoughtAdapter;
        this.holder = baseViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String text = (String) obj;
                DiscoverThoughtAdapter.postComment(this.adapter, this.mark, this.holder, text);
                return Unit.INSTANCE;
            }
            default: {
                // A reply was created: bump the count and notify other lists
                CreateCommentResponse response = (CreateCommentResponse) obj;
                ReadMark mark = this.mark;
                // The count is raised before the row redraw and the event, so both carry the new
                // value. For example, 4 replies become 5 and the event reports 5.
                mark.setReplyCount(mark.getReplyCount() + 1);
                // The holder's layout position is read at call time, so the row that gets redrawn
                // is the one where the holder sits now.
                this.adapter.notifyItemChanged(this.holder.getLayoutPosition());
                EventBus.getDefault().post(new ReadMarkListUpdateEvent("reply", "thought", Integer.valueOf(mark.getMarkId()), null, Boolean.valueOf(mark.isLike()), Integer.valueOf(mark.getLikeCount()), Integer.valueOf(mark.getReplyCount()), null, null, 392, null));
                return Unit.INSTANCE;
            }
        }
    }
}
