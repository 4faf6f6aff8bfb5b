/*
 * Handles taps on PhoneVerifyActivity's buttons, with the constructor's type choosing the action:
 * close, restart verification once the countdown ends, show the contact dialog, switch to password
 * login, or run the phone bind job.
 */
package com.mobile.shannon.pax.login

import android.content.Intent
import android.view.View
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import viewutil.ViewUtils

class PhoneVerifyClickListener(
        private val activity: PhoneVerifyActivity,
        private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> activity.finish()

            1 -> {
                // While countDownTime is above zero the request is refused with a wait toast; at
                // zero the contact-us layout is shown and the view is set up again.
                if (activity.countDownTime > 0)
                    PrefUtils.showToast(activity.getString(R.string.please_wait))
                else {
                    ViewUtils.setVisible(activity.binding.mContactUsLayout, true)
                    activity.initView()
                }
            }

            2 -> LoginUtils.showContactDialog(activity)

            3 -> {
                val intent = Intent(activity, PasswordInputActivity::class.java)
                // The phone extra is added only when getPhone returns a non-null value.
                activity.getPhone()?.let { intent.putExtra("phone", it) }
                activity.startActivity(intent)
                activity.finish()
            }

            else -> {
                DialogHelper.showLoading(activity)
                // The bind job runs in the activity's coroutine scope after the loading dialog is
                // shown.
                activity.launch { PhoneBindJob(activity).execute() }
            }
        }
    }
}
