/*
 * Returns one of three values for an ExpertServiceQrCodeActivity, chosen by kind: 0 inflates a new
 * release-task binding, 1 reads the launching intent's init_service_type, and any other kind gives
 * a title for the activity's serviceType.
 */
package com.mobile.shannon.pax.user.pitayaservice.torvotro

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.ActivityTorvoTroTaskReleaseBinding
import com.mobile.shannon.pax.util.LanguageUtils
class ReleaseViewSupplier(private val activity: ExpertServiceQrCodeActivity, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                ActivityTorvoTroTaskReleaseBinding.inflate(activity.layoutInflater, null, false)
            }
            1 -> {
                activity.intent.getStringExtra("init_service_type")
            }
            else -> {
                // Unrecognised service types give an empty string, and plain rewrite is labelled
                // by a language check instead of a string resource.
                when (activity.serviceType) {
                    "rewrite" -> if (LanguageUtils.isChinese()) "文书服务" else "Rewrite Service"
                    "essay rewrite" -> activity.getString(R.string.yingwenlunwenrunse)
                    "ps rewrite" -> activity.getString(R.string.liuxuewenshurunse)
                    "translate" -> activity.getString(R.string.translate)
                    else -> ""
                }
            }
        }
    }
}
