package com.mobile.shannon.pax.util.dialog;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.mobile.shannon.pax.entity.notification.SystemNotification;
import com.mobile.shannon.pax.widget.PaxEnKeyboardView;

import kotlinx.coroutines.f0;
import kotlinx.coroutines.l1_2;
import kotlinx.coroutines.w_2;

/**
 * Mode 0 casts the callback to a dialog and the object to a SystemNotification; any other mode
 * expects a keyboard view and a Button. A mismatch throws ClassCastException.
 */
public final class ClickDispatchListener implements View.OnClickListener {

    public final int accessThreadStats;

    public final Object containAllMessages;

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
                k5.i_2 dispatcher = f0.b;
                NotificationRemoveCoroutine block = new NotificationRemoveCoroutine((SystemNotification) this.containAllMessages, null);
                k5.j_2 emptyContext = k5.j_2.a;
                // Merges the IO dispatcher into an empty context to form a fresh root context.
                k5.i_2 context = w_2.g(emptyContext, (2 & 1) != 0 ? emptyContext : dispatcher, true);
                e6.d_2 defaultDispatcher = f0.a;
                // The default dispatcher is added only when no interceptor is present; here the IO
                // dispatcher is already there, so the context is kept as is.
                k5.i_2 launchContext = context != defaultDispatcher && context.get(k5.e.a) == null ? context.plus(defaultDispatcher) : context;
                kotlinx.coroutines.a_2 coroutine = new l1_2(launchContext, true);
                // The coroutine starts without awaiting it, so the dialog closes while the removal
                // is still running.
                coroutine.G(1, coroutine, block);
                ((com.afollestad.materialdialogs.d_2) this.getOfficialImportances).dismiss();
                return;
            default:
                PaxEnKeyboardView.dispatchKeyInput((PaxEnKeyboardView) this.getOfficialImportances, (Button) this.containAllMessages);
                return;
        }
    }
}
