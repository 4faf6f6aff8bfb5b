/*
 * Click handler for one row of the environment screen. `caseIndex` chooses which address the row
 * edits. Each click opens an input dialog prefilled with the current value and a format hint. The
 * dialog's result goes to a callback whose case number selects the matching write: row 0 →
 * callback 4 (base URL), 2 → 0 (WeChat Pay), 3 → 2 (shop), 4 → 3 (membership), anything else → 1
 * (invite). Row 1 instead passes `CallbackDispatcher(7, …)`.
 */
package com.mobile.shannon.pax.appfunc

import android.view.View
import android.widget.TextView
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.CallbackDispatcher
import com.mobile.shannon.pax.ServerUrls
import com.mobile.shannon.pax.read.ReadDialogHelper

class EnvUrlClickListener(
        private val activity: EnvironmentActivity,
        private val textView: TextView,
        private val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (caseIndex) {
            0 -> {
                // The custom base URL is read only in test mode, so editing is refused in
                // production.
                if (AppEnvironment.appEnv == 0) {
                    PrefUtils.showToast("生产环境（正式环境）不允许修改环境地址（BaseUrl）")
                } else {
                    ReadDialogHelper.showInputDialog(
                            activity,
                            "格式如：${AppEnvironment.getBaseUrl()}",
                            AppEnvironment.getBaseUrl(),
                            EnvUrlInputCallback(textView, 4)
                    )
                }
            }
            1 -> {
                ReadDialogHelper.showInputDialog(
                        activity,
                        "格式如：${AppEnvironment.getRootH5Url()}",
                        AppEnvironment.getRootH5Url(),
                        CallbackDispatcher(7, textView, activity)
                )
            }
            // Uses the `ServerUrls.wechatPayUrl` field directly rather than `getWechatPayH5Url`,
            // so the hint and prefill show that field whatever the environment.
            2 -> {
                ReadDialogHelper.showInputDialog(
                        activity,
                        "格式如：" + ServerUrls.wechatPayUrl,
                        ServerUrls.wechatPayUrl,
                        EnvUrlInputCallback(textView, 0)
                )
            }
            3 -> {
                ReadDialogHelper.showInputDialog(
                        activity,
                        "格式如：${AppEnvironment.getShopH5Url()}",
                        AppEnvironment.getShopH5Url(),
                        EnvUrlInputCallback(textView, 2)
                )
            }
            4 -> {
                ReadDialogHelper.showInputDialog(
                        activity,
                        "格式如：${AppEnvironment.getMembershipH5Url()}",
                        AppEnvironment.getMembershipH5Url(),
                        EnvUrlInputCallback(textView, 3)
                )
            }
            else -> {
                // Any index outside 0–4, such as 5 or -1, edits the invite address.
                ReadDialogHelper.showInputDialog(
                        activity,
                        "格式如：${AppEnvironment.getInviteH5Url()}",
                        AppEnvironment.getInviteH5Url(),
                        EnvUrlInputCallback(textView, 1)
                )
            }
        }
    }
}
