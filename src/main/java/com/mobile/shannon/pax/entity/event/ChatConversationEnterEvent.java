/*
 * An immutable event wrapping one ChatConversation reference, which is set in the constructor and
 * returned as it is, with no null check.
 */
package com.mobile.shannon.pax.entity.event;

import com.mobile.shannon.pax.entity.algo.ChatConversation;

public final class ChatConversationEnterEvent {

    private final ChatConversation conversation;

    public ChatConversationEnterEvent(ChatConversation conversation) {
        this.conversation = conversation;
    }

    public final ChatConversation getConversation() {
        return this.conversation;
    }
}
