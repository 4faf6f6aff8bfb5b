/*
 * Callback tied to one ReadMarkReply, with behaviour chosen by mode. Modes 0 and 1 take a like
 * response and post the same like_reply event carrying the reply's id. Any other mode acts as a
 * predicate over list items and returns true for items of type 2 whose data is a reply sharing
 * this reply's comment id.
 */
package com.mobile.shannon.pax.read.readmark;

import com.mobile.shannon.pax.entity.BasicResponse;
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent;
import com.mobile.shannon.pax.entity.read.ReadMarkReply;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

public final class ReplyLikeCallback implements Function1 {
    // Selects which action this callback runs
    public final int mode;
    /**
     * Reply whose id is broadcast, or whose comment id is matched against.
     */
    public final ReadMarkReply reply;

    public ReplyLikeCallback(ReadMarkReply readMarkReply, int i) {
        this.mode = i;
        this.reply = readMarkReply;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                BasicResponse basicResponse = (BasicResponse) obj;
                // Modes 0 and 1 behave identically; the response is cast but not inspected.
                EventBus.getDefault().post(new ReadMarkListUpdateEvent("like_reply", null, null, null, null, null, null, null, this.reply.replyId(), 254, null));
                return Unit.INSTANCE;
            case 1:
                BasicResponse basicResponse2 = (BasicResponse) obj;
                EventBus.getDefault().post(new ReadMarkListUpdateEvent("like_reply", null, null, null, null, null, null, null, this.reply.replyId(), 254, null));
                return Unit.INSTANCE;
            default:
                // Matches items of type 2 that hold a reply to the same comment
                MultiItemWrapper apiResult = (MultiItemWrapper) obj;
                // Any other item type, or a non-reply payload, yields false; for example, a type 2
                // item with comment id 7 matches only when this reply's comment id is also 7.
                boolean matches = false;
                if (apiResult.getItemType() == 2) {
                    Object data = apiResult.getData();
                    // Data that is not a ReadMarkReply becomes null, so it never matches.
                    ReadMarkReply readMarkReply = data instanceof ReadMarkReply ? (ReadMarkReply) data : null;
                    if (readMarkReply != null && readMarkReply.getCommentId() == this.reply.getCommentId()) {
                        matches = true;
                    }
                }
                return Boolean.valueOf(matches);
        }
    }
}
