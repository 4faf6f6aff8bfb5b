/*
 * A shared click handler whose integer mode picks both the action and how the two stored objects
 * are cast. Mode 0 removes a system notification in the background and closes its dialog. Any
 * other mode feeds a button press into the on-screen English keyboard.
 */
package com.mobile.shannon.pax.util.dialog;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.mobile.shannon.pax.entity.notification.SystemNotification;
import com.mobile.shannon.pax.widget.PaxEnKeyboardView;

import kotlinx.coroutines.Dispatchers;

public final class ClickDispatchListener implements View.OnClickListener {

    public final int accessThreadStats;

    /**
     * A SystemNotification in mode 0 and a Button otherwise; a mismatch throws ClassCastException
     * on click.
     */
    public final Object containAllMessages;

    /**
     * A MaterialDialog in mode 0 and a PaxEnKeyboardView otherwise.
     */
    public final KeyEvent.Callback getOfficialImportances;

    public ClickDispatchListener(KeyEvent.Callback callback, Object obj, int i) {
        this.accessThreadStats = i;
        this.getOfficialImportances = callback;
        this.containAllMessages = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.accessThreadStats) {
            case 0:
                // Starts the notification coroutine in a new standalone coroutine
                kotlin.coroutines.CoroutineContext dispatcher = Dispatchers.getIO();
                NotificationRemoveCoroutine block = new NotificationRemoveCoroutine((SystemNotification) this.containAllMessages, null);
                kotlin.coroutines.EmptyCoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                // 2 & 1 is 0, so this picks the IO dispatcher. Because that dispatcher already
                // carries a ContinuationInterceptor, the next step keeps it rather than adding
                // Dispatchers.Default.
                kotlin.coroutines.CoroutineContext context = emptyContext.plus((2 & 1) != 0 ? emptyContext : dispatcher);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                kotlin.coroutines.CoroutineContext launchContext = context != defaultDispatcher && context.get(kotlin.coroutines.ContinuationInterceptor.Key) == null ? context.plus(defaultDispatcher) : context;
                // In GlobalScope the removal is not cancelled when the dialog or screen goes away,
                // and the dismiss below does not wait for it.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, launchContext, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                ((com.afollestad.materialdialogs.MaterialDialog) this.getOfficialImportances).dismiss();
                return;
            default:
                PaxEnKeyboardView.dispatchKeyInput((PaxEnKeyboardView) this.getOfficialImportances, (Button) this.containAllMessages);
                return;
        }
    }
}
