/*
 * Click handler for a row in ChatPaperHistoryActivity that is bound to one ChatConversation. Mode
 * 0 posts a ChatConversationEnterEvent for that conversation on the default EventBus and finishes
 * the activity. Mode 1 and any other mode store the conversation as the activity's
 * selectedConversation, then simulate a click on the primary or secondary action view
 * respectively.
 */
package com.mobile.shannon.pax.chat.deepseek;

import android.view.View;

import com.mobile.shannon.pax.entity.algo.ChatConversation;
import com.mobile.shannon.pax.entity.event.ChatConversationEnterEvent;

public final class ChatConversationClickListener implements View.OnClickListener {
    public final ChatPaperHistoryActivity activity;
    public final ChatConversation conversation;
    public final int mode;

    public ChatConversationClickListener(ChatPaperHistoryActivity chatPaperHistoryActivity, ChatConversation chatConversation, int mode) {
        this.mode = mode;
        this.activity = chatPaperHistoryActivity;
        this.conversation = chatConversation;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                org.greenrobot.eventbus.EventBus.getDefault().post(new ChatConversationEnterEvent(this.conversation));
                this.activity.finish();
                return;
            case 1:
                // selectedConversation must be set before performClick, because the action view's
                // listener runs synchronously inside performClick and reads the selection there.
                ChatPaperHistoryActivity activity = this.activity;
                activity.selectedConversation = this.conversation;
                activity.getBinding().mPrimaryActionView.performClick();
                return;
            default:
                ChatPaperHistoryActivity activity2 = this.activity;
                activity2.selectedConversation = this.conversation;
                activity2.getBinding().mSecondaryActionView.performClick();
                return;
        }
    }

    /**
     * Convenience constructor with the arguments in swapped order; it always uses mode 0, the path
     * that posts the enter event and finishes the activity.
     */
    public ChatConversationClickListener(ChatConversation chatConversation, ChatPaperHistoryActivity chatPaperHistoryActivity) {
        this.mode = 0;
        this.conversation = chatConversation;
        this.activity = chatPaperHistoryActivity;
    }
}
