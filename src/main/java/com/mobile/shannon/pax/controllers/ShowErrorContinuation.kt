/*
 * Reports a failed request: it shows the server message as a toast, opens a membership upgrade
 * dialog for code 1001, and hands either a fallback or the server message to onFail.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.base.entity.DataErrorResponse
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.util.dialog.DialogHelper

internal suspend fun showErrorContinuation(response: DataErrorResponse?, onFail: ((String?) -> Unit)?) {
    if (response != null) {
        PrefUtils.showToast(response.extension.msg)
        val activity = PaxBaseActivity.currentActivity

        // A user with no vipInfo, or with a weight of zero or less, gets "vip"; for example, a
        // weight of 2 with isVip() true gives "vvip".
        if (response.code == 1001) {
            DialogHelper.showMembershipUpgradeDialog(
                activity,
                hintText = response.extension.msg,
                source = "Deepseek 写论文",
                upgradeVipType = if (UserRepository.currentUser?.vipInfo != null) {
                    if (UserRepository.currentUser?.vipInfo?.vipWeight()!! > 0) {
                        // A positive weight gives "vvip" only if isVip() is true; otherwise the
                        // upgrade type is empty.
                        if (UserRepository.isVip()) "vvip" else ""
                    } else {
                        "vip"
                    }
                } else {
                    "vip"
                }
            )
        }
    }

    if (onFail != null) {
        var msg: String? = null
        // A null response, null extension or blank message all yield the fixed retry text, so
        // onFail never receives a blank message, and it runs even when response is null.
        if (response?.extension?.msg.isNullOrBlank()) {
            msg = "Sorry, some exceptions occurred, please retry."
        } else {
            msg = response?.extension?.msg
        }
        onFail.invoke(msg)
    }
}
