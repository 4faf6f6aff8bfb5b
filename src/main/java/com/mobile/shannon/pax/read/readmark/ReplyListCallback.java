/*
 * Callback on an OpenThoughtReplyAdapter with two modes. Mode 0 runs after a comment is created;
 * if the adapter's context is a PaxBaseActivity, it launches a coroutine on that activity that
 * reloads the replies through loadThoughtReply. Any other mode receives a reply list, replaces the
 * adapter data with it, passes it to the optional update callback and broadcasts a reply event.
 */
package com.mobile.shannon.pax.read.readmark;

import android.content.Context;
import kotlinx.coroutines.BuildersKt;

import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.entity.comment.CreateCommentResponse;
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent;
import com.mobile.shannon.pax.entity.read.ReadMarkReply;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

public final class ReplyListCallback implements Function1<Object, Unit> {
    // Selects which action this callback runs
    public final int mode;
    public final OpenThoughtReplyAdapter adapter;

    public ReplyListCallback(OpenThoughtReplyAdapter openThoughtReplyAdapter, int i) {
        this.mode = i;
        this.adapter = openThoughtReplyAdapter;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The response is cast but not read; only its arrival triggers the reload.
                CreateCommentResponse createCommentResponse = (CreateCommentResponse) obj;
                OpenThoughtReplyAdapter openThoughtReplyAdapter = this.adapter;
                Context context = OpenThoughtReplyAdapter.contextOf(openThoughtReplyAdapter);
                // With any other context type nothing is reloaded, and the callback still returns
                // Unit.
                PaxBaseActivity paxBaseActivity = context instanceof PaxBaseActivity ? (PaxBaseActivity) context : null;
                if (paxBaseActivity != null) {
                    // Uses the activity as the coroutine scope, with an empty context and default
                    // start.
                    BuildersKt.launch(paxBaseActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LoadThoughtReplyCoroutineKt.loadThoughtReply(openThoughtReplyAdapter, cont));
                }
                return Unit.INSTANCE;
            default:
                List<ReadMarkReply> list = (List) obj;
                OpenThoughtReplyAdapter openThoughtReplyAdapter2 = this.adapter;
                // setNewData replaces the whole list, so replies missing from the new list
                // disappear from the view.
                openThoughtReplyAdapter2.setNewData(list);
                // The optional callback receives the same list after the adapter has been updated.
                Function1 function1 = openThoughtReplyAdapter2.getReplyUpdateCallback();
                if (function1 != null) {
                    function1.invoke(list);
                }
                // The event carries the reply action and no ids.
                EventBus.getDefault().post(new ReadMarkListUpdateEvent("reply", null, null, null, null, null, null, null, null, 510, null));
                return Unit.INSTANCE;
        }
    }
}
