/*
 * Two-argument Kotlin callback bound to a ChatPaperAdapter and one ChatMessage. It forwards the
 * chosen menu index to the adapter: mode 0 goes to handleMessageMenuClick and any other mode goes
 * to handleCopyMenuClick.
 */
package com.mobile.shannon.pax.chat.deepseek;

import com.mobile.shannon.pax.entity.algo.ChatMessage;

public final class ChatMessageActionCallback implements kotlin.jvm.functions.Function2 {
    public final ChatPaperAdapter adapter;
    public final ChatMessage message;
    public final int mode;

    public ChatMessageActionCallback(ChatPaperAdapter chatPaperAdapter, ChatMessage chatMessage, int mode) {
        this.mode = mode;
        this.adapter = chatPaperAdapter;
        this.message = chatMessage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The first argument is unboxed as the Integer index, so a null throws here. The
                // second argument is cast to String but not forwarded, so it only has to be a
                // String or null.
                int intValue = (Integer) obj;
                String onTranslateOriginal = (String) obj2;
                ChatPaperAdapter.handleMessageMenuClick(this.adapter, this.message, intValue);
                return kotlin.Unit.INSTANCE;
            default:
                int intValue2 = (Integer) obj;
                String onTranslateOriginal2 = (String) obj2;
                ChatPaperAdapter.handleCopyMenuClick(this.adapter, this.message, intValue2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
