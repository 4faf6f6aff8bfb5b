/*
 * Routes by action code. Actions 0 and 1 install watchers built with actions 3 and 2 on a
 * ListenerHolder, and those watchers update the fragment's phone-empty and password-empty flags on
 * every edit.
 */
package com.mobile.shannon.pax.login

import android.text.Editable
import com.mobile.shannon.pax.entity.user.AccountInputEvent
import org.greenrobot.eventbus.EventBus
import app.dispatch.isEmpty
import viewutil.ListenerHolder

class PasswordLoginTextWatcherCallback(private val fragment: PasswordLoginFragment, private val action: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                p1 as ListenerHolder
                p1.listener = PasswordLoginTextWatcherCallback(fragment, 3)
            }
            1 -> {
                p1 as ListenerHolder
                p1.listener = PasswordLoginTextWatcherCallback(fragment, 2)
            }
            2 -> {
                p1 as Editable
                fragment.passwordIsEmpty.setValue(fragment, fragment.delegates[1], isEmpty(p1.toString()))
            }
            else -> {
                p1 as Editable
                fragment.phoneIsEmpty.setValue(fragment, fragment.delegates[0], isEmpty(p1.toString()))
                // Phone edits also post the raw text as an AccountInputEvent, so other subscribers
                // see the account as it is typed.
                EventBus.getDefault().post(AccountInputEvent(p1.toString()))
            }
        }
    }
}
