/*
 * Handles clicks on AIGCTemplateActivity's controls, with the action code fixed at construction
 * choosing the behavior. The actions close the screen, show hint dialogs, start payment, open
 * AIGenerateActivity, open the guide page, or send feedback. Each control gets its own instance,
 * and any code outside 0 to 6 falls through to feedback.
 */
package com.mobile.shannon.pax.aigc

import android.content.Intent
import android.view.View
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.ServerUrls
import com.mobile.shannon.pax.entity.algo.AvailableWordCountResponse
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.web.WebViewActivity

/**
 * action is read only in onClick, so negative values and values above 6 all reach the else branch.
 */
class AIGCTemplateClickListener(val activity: AIGCTemplateActivity, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }

            1 -> {
                DialogHelper.showMessageDialog(
                    activity,
                    activity.getString(R.string.available_package_words),
                    AvailableWordCountResponse.AIGCWordsHint,
                    activity.getString(R.string.confirm)
                )
            }

            2 -> {
                // Starts payment with the "AIGC" label and a null third argument.
                PaxApplication.instance.startPay(activity, "AIGC", null)
            }

            3 -> {
                DialogHelper.showMessageDialog(
                    activity,
                    activity.getString(R.string.enter_your_requirements_and_generate_content),
                    activity.getString(R.string.zhilingshengcheng_hint),
                    activity.getString(R.string.confirm)
                )
            }

            // Opens the generator with only the template key, so no input is prefilled; case 5
            // sends the same key plus the typed text.
            4 -> {
                val intent = Intent(activity, AIGenerateActivity::class.java)
                intent.putExtra("template", "指令生成")
                activity.startActivity(intent)
            }

            5 -> {
                // Trimmed before checking, so input of only spaces counts as blank and surrounding
                // spaces don't count toward the limit.
                val input = activity.binding.inputEditText.text.toString().trim()
                // The limit applies to the trimmed length: 180 characters pass, while 181 shows
                // the over-limit toast and nothing opens.
                if (input.isBlank()) {
                    PrefUtils.showToast(activity.getString(R.string.please_input_text))
                } else if (input.length > 180) {
                    PrefUtils.showToast(activity.getString(R.string.command_gc_over_limit))
                } else {
                    val intent = Intent(activity, AIGenerateActivity::class.java)
                    intent.putExtra("template", "指令生成")
                    intent.putExtra("init_input", input)
                    activity.startActivity(intent)
                }
            }

            6 -> {
                val url = ServerUrls.aigcGuideUrl
                val title = activity.getString(R.string.aigc_user_guide)
                // A null or blank guide URL makes the click do nothing, with no message.
                if (!url.isNullOrBlank()) {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("WEB_VIEW_URL", url)
                    intent.putExtra("WEB_TITLE", title)
                    activity.startActivity(intent)
                }
            }

            else -> {
                // The feedback subject is picked by LanguageUtils.isChinese at click time.
                ShareHelper.startFeedBack(
                    activity,
                    null,
                    activity.getString(R.string.need_another_template_send_us_a_message),
                    if (LanguageUtils.isChinese()) "想要其他生成模板" else "More AIGC templates required"
                )
            }
        }
    }
}
