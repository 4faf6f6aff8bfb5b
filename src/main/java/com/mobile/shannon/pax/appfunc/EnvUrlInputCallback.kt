/*
 * Receives the value entered in an input dialog and applies it according to `caseIndex`. Cases 0–4
 * treat the value as a URL string: if it starts with "http", they update the label and store it;
 * otherwise a toast repeats the expected format. Cases 0–3 only assign `ServerUrls` fields in
 * memory, while case 4 saves the base URL to preferences and calls `AppRecovery`. Case 5 expects
 * an `ExamInfo` and opens the listening player. Every other case shows the string as the label
 * text.
 */
package com.mobile.shannon.pax.appfunc

import android.content.Context
import android.widget.TextView
import android.content.Intent
import com.mobile.shannon.pax.media.audioplay.ListeningResourcePlayActivity
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.ServerUrls
import com.mobile.shannon.pax.entity.exam.ExamInfo
import com.mobile.shannon.pax.entity.file.common.Audio
import com.mobile.shannon.pax.util.dialog.DialogHelper
import app.ui.util.AppContextHolder
import com.mobile.shannon.pax.PaxApplication
class EnvUrlInputCallback(private val textView: TextView, private val caseIndex: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast throws if `p1` is null or not a `String`; every URL case relies on
                // this.
                val url = p1 as String
                if (url.startsWith("http")) {
                    textView.text = "微信支付H5地址: $url"
                    ServerUrls.wechatPayUrl = url
                    ServerUrls.wechatPayUrl = url
                } else {
                    PrefUtils.showToast("格式不对，请参照正确格式【${ServerUrls.wechatPayUrl}】重新输入")
                }
            }

            1 -> {
                val url = p1 as String
                if (url.startsWith("http")) {
                    textView.text = "邀请有礼H5地址: $url"
                    // Setting both the production and test fields means `getInviteH5Url` returns
                    // the new value in either environment; cases 2 and 3 do the same.
                    ServerUrls.freeVipInviteH5Url = url
                    ServerUrls.freeVipInviteH5TestUrl = url
                } else {
                    PrefUtils.showToast("格式不对，请参照正确格式【${AppEnvironment.getInviteH5Url()}】重新输入")
                }
            }

            2 -> {
                val url = p1 as String
                if (url.startsWith("http")) {
                    textView.text = "商城H5地址: $url"
                    ServerUrls.mallIndexUrl = url
                    ServerUrls.mallTestIndexUrl = url
                } else {
                    PrefUtils.showToast("格式不对，请参照正确格式【${AppEnvironment.getShopH5Url()}】重新输入")
                }
            }

            3 -> {
                val url = p1 as String
                if (url.startsWith("http")) {
                    textView.text = "会员H5地址: $url"
                    ServerUrls.vipUrl = url
                    ServerUrls.vipTestUrl = url
                } else {
                    PrefUtils.showToast("格式不对，请参照正确格式【${AppEnvironment.getMembershipH5Url()}】重新输入")
                }
            }

            4 -> {
                val url = p1 as String
                if (url.startsWith("http") && url.endsWith("/")) {
                    textView.text = "当前环境地址: $url"
                    if (PrefUtils.currentName != "pax_common") {
                        PrefUtils.sharedPreferences =
                                AppContextHolder.sApplication.getSharedPreferences("pax_common", Context.MODE_PRIVATE)
                        PrefUtils.editor = PrefUtils.sharedPreferences.edit()
                        PrefUtils.currentName = "pax_common"
                    }
                    // Saved under the key `getBaseUrl` reads, so it takes effect only while
                    // `appEnv` is 1.
                    PrefUtils.putPrefCommit(url, AppEnvironment.APP_ENV_CUSTOM_BASE_URL)
                    PrefUtils.showToast("切换到自定义环境: $url")
                    AppRecovery.recoverApp(PaxApplication.instance)
                } else {
                    PrefUtils.showToast("格式不对，请参照正确格式【${AppEnvironment.getBaseUrl()}】重新输入")
                }
            }

            5 -> {
                val examInfo = p1 as ExamInfo
                // The loading dialog is closed before leaving for the player screen.
                DialogHelper.dismissLoading()
                val context = textView.context
                val id = examInfo.id
                val title = examInfo.title
                val playUrl = examInfo.playUrl
                // Started from the label's context; the player receives an `Audio` built from the
                // exam's id, play URL and title, plus the whole `ExamInfo`.
                context.startActivity(
                    Intent(context, ListeningResourcePlayActivity::class.java)
                        .putExtra("AUDIO_DATA", Audio(id, playUrl, title = title))
                        .putExtra("exam_info", examInfo)
                )
            }

            // Case 6 and the fallback behave the same: the string becomes the label text.
            6 -> {
                textView.text = p1 as String
            }

            else -> {
                textView.text = p1 as String
            }
        }
    }
}
