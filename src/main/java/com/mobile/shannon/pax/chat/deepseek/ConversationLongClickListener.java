/*
 * Long-click handler whose target and payload types depend on mode. Mode 0 treats them as a
 * ChatPaperHistoryActivity and a ChatConversation: it shows a loading dialog and launches
 * ChatConversationSyncCoroutine in the activity's coroutine scope. Any other mode treats them as a
 * WordListAdapter and a String, and opens its book-name dialog.
 */
package com.mobile.shannon.pax.chat.deepseek;

import android.view.View;
import kotlinx.coroutines.BuildersKt;

import com.mobile.shannon.pax.entity.algo.ChatConversation;
import com.mobile.shannon.pax.study.word.wordbook.WordListAdapter;
import com.mobile.shannon.pax.util.dialog.DialogHelper;

import java.util.HashMap;

public final class ConversationLongClickListener implements View.OnLongClickListener {
    /**
     * Held as Object because the real type is chosen by mode. If the mode and the object do not
     * match, the cast throws ClassCastException on long click.
     */
    public final Object activity;
    public final Object payload;

    public ConversationLongClickListener(int mode, Object activity, Object payload) {
        this.mode = mode;
        this.activity = activity;
        this.payload = payload;
    }
    public final int mode;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                HashMap dialogRegistry = DialogHelper.dialogRegistry;
                ChatPaperHistoryActivity activity = (ChatPaperHistoryActivity) this.activity;
                // The loading dialog is shown before launching, so it is already visible while the
                // coroutine runs. DEFAULT start schedules the coroutine at once, with no context
                // added beyond the scope's own.
                DialogHelper.showLoading(activity);
                BuildersKt.launch(activity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChatConversationSyncCoroutine((ChatConversation) this.payload, activity, null));
                // Both branches return true, so a long click never falls through to a normal
                // click.
                return true;
            default:
                WordListAdapter.showBookNameDialog((WordListAdapter) this.activity, (String) this.payload);
                return true;
        }
    }

}
