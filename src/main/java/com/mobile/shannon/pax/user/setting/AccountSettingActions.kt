/*
 * Runs one account-setting action chosen by the index given at construction, and is called as a
 * function with no arguments. Most branches start a coroutine on the activity or show a dialog,
 * then return Unit. Index 1 returns a freshly inflated binding, and index 7 returns the intent's
 * "type" extra. Some branches chain into further instances: 5 leads into 6, and 8 leads into
 * AccountSettingHandler.
 */
package com.mobile.shannon.pax.user.setting

import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.ActivityAccountSettingBinding
import com.mobile.shannon.pax.login.LoginUtils
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import viewutil.ViewUtils

class AccountSettingActions(val activity: AccountSettingActivity, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                // The dialog work is launched, so invoke returns Unit before showPasswordDialog
                // has finished.
                activity.launch { showPasswordDialog(activity) }
                return Unit
            }
            1 -> {
                // Each call inflates a new binding from the layout inflater and does not hand back
                // the activity's existing binding.
                return ActivityAccountSettingBinding.inflate(activity.layoutInflater)
            }
            2 -> {
                activity.launch { showSettingsDialog(activity) }
                return Unit
            }
            3 -> {
                activity.launch { showLogoutDialog(activity) }
                return Unit
            }
            4 -> {
                activity.launch { showPhoneBindDialog(activity) }
                return Unit
            }
            5 -> {
                // Confirming builds a new instance with index 6 and invokes it at once; cancelling
                // runs nothing.
                DialogHelper.showConfirmDialog(activity,
                    activity.getString(R.string.account_cancellation),
                    if (LanguageUtils.isChinese()) {
                        "再次确认要注销您的当前账号吗？"
                    } else {
                        "Are you sure you want to cancel your current account?"
                    }, onConfirm = { AccountSettingActions(activity, 6)() })
                return Unit
            }
            6 -> {
                activity.launch { shareAccountInfo() }
                return Unit
            }
            7 -> {
                // This is null when the intent carries no "type" extra.
                return activity.intent.getStringExtra("type")
            }
            8 -> {
                // The verification result is passed unchanged to handler index 3, which opens the
                // reset-password dialog.
                LoginUtils.showVerifyDialog(activity) { AccountSettingHandler(activity, 3)(it) }
                return Unit
            }
            9 -> {
                PrefUtils.showToast(activity.getString(R.string.action_success))
                return activity.binding.mCurrentGoogle.setText("")
            }
            10 -> {
                PrefUtils.showToast(activity.getString(R.string.action_success))
                activity.binding.mCurrentHuawei.setText("")
                ViewUtils.setVisible(activity.binding.mHuaweiLayout, true)
                return Unit
            }
            11 -> {
                PrefUtils.showToast(activity.getString(R.string.action_success))
                return activity.binding.mCurrentWechatAccount.setText("")
            }
            else -> {
                // Any index not matched above, including negatives and 12 or above, lands here. It
                // shows the same toast as 9 to 11 and clears the QQ text field.
                PrefUtils.showToast(activity.getString(R.string.action_success))
                return activity.binding.mCurrentQQ.setText("")
            }
        }
    }
}
