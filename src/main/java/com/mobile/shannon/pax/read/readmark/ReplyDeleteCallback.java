/*
 * Single-argument callback for a reply in OpenThoughtReplyAdapter, with behaviour chosen by mode.
 * Mode 0 takes text entered by the user and passes it, with the reply, to the adapter's
 * submitReply. Any other mode treats its argument as the delete response, removes the reply
 * locally and broadcasts a delete_reply event. The expected argument type differs by mode, so each
 * instance must go to a caller that passes that type, or the cast fails.
 */
package com.mobile.shannon.pax.read.readmark;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.entity.BasicResponse;
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent;
import com.mobile.shannon.pax.entity.read.ReadMarkReply;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

public final class ReplyDeleteCallback implements Function1<Object, Unit> {
    // Selects which action this callback runs
    public final int mode;
    public final OpenThoughtReplyAdapter adapter;
    public final ReadMarkReply reply;

    public ReplyDeleteCallback(OpenThoughtReplyAdapter openThoughtReplyAdapter, ReadMarkReply readMarkReply, int i) {
        this.mode = i;
        this.adapter = openThoughtReplyAdapter;
        this.reply = readMarkReply;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ReadMarkReply readMarkReply = this.reply;
        OpenThoughtReplyAdapter openThoughtReplyAdapter = this.adapter;
        switch (this.mode) {
            case 0:
                // The argument is cast to String; passing anything else throws ClassCastException.
                OpenThoughtReplyAdapter.submitReply(openThoughtReplyAdapter, readMarkReply, (String) obj);
                return unit;
            default:
                // The cast requires a BasicResponse, but none of its fields are read here.
                BasicResponse basicResponse = (BasicResponse) obj;
                PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.delete_success));
                // Removes the reply from the adapter data by equality, then redraws the whole
                // list.
                openThoughtReplyAdapter.getData().remove(readMarkReply);
                openThoughtReplyAdapter.notifyDataSetChanged();
                // Identifies the deleted reply by its parent mark id and its own reply id; the
                // other slots stay null.
                EventBus.getDefault().post(new ReadMarkListUpdateEvent("delete_reply", null, Integer.valueOf(readMarkReply.readMarkId()), null, null, null, null, null, readMarkReply.replyId(), 250, null));
                return unit;
        }
    }
}
