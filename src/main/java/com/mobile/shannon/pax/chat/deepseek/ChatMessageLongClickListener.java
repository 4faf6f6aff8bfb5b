/*
 * Long-click handler for one chat message in ChatPaperAdapter. Mode 0 opens the copy menu and any
 * other mode opens the message menu for the bound ChatMessage.
 */
package com.mobile.shannon.pax.chat.deepseek;

import android.view.View;

import com.mobile.shannon.pax.entity.algo.ChatMessage;

public final class ChatMessageLongClickListener implements View.OnLongClickListener {
    public final ChatPaperAdapter adapter;
    public final ChatMessage message;
    public final int mode;

    public ChatMessageLongClickListener(ChatPaperAdapter chatPaperAdapter, ChatMessage chatMessage, int mode) {
        this.mode = mode;
        this.adapter = chatPaperAdapter;
        this.message = chatMessage;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                ChatPaperAdapter.showCopyMenu(this.adapter, this.message);
                // Returning true consumes the long click, so Android does not follow it with a
                // normal click on the same view.
                return true;
            default:
                ChatPaperAdapter.showMessageMenu(this.adapter, this.message);
                return true;
        }
    }
}
