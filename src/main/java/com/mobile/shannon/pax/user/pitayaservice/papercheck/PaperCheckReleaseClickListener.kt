/*
 * Maps taps on the paper-check release page to actions by a type code fixed at construction.
 * Depending on the code, a tap closes the page, submits, or offers a payment-method choice. Other
 * codes open the results or a new release page, show the service description, or open the source
 * chooser.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck

import android.content.Intent
import android.view.View
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.DialogActionHandler
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.share.ShareLambdaSupplier
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.PaxApplication
class PaperCheckReleaseClickListener(
    @JvmField val activity: PaperCheckReleaseActivity,
    @JvmField val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> activity.finish()
            // Types 1 and 2 both submit the check.
            1 -> activity.submitCheck()
            2 -> activity.submitCheck()
            // Type 3 shows the payment list only when canSubmitCheck accepts the selected product
            // with true as its second argument and that product is non-null; the selection is read
            // twice.
            3 -> if (activity.canSubmitCheck(activity.getSelectedProduct(), true)) {
                val product = activity.getSelectedProduct()
                if (product != null) {
                    PaxApplication.instance
                    val title = LanguageUtils.pick("请选择支付方式", "Please select")
                    // Labels and icons are paired by index, with Alipay first; the handler built
                    // with type 20, the activity and the product handles the choice.
                    DiscoverTypeDialogHelper.showListDialog(
                        activity,
                        arrayListOf(LanguageUtils.pick("支付宝支付", "Alipay"), LanguageUtils.pick("微信支付", "Wechat")),
                        arrayListOf(R.drawable.ic_zhifubao, R.drawable.ic_wechat),
                        title,
                        null,
                        null,
                        DialogActionHandler(20, activity, product),
                        80
                    )
                }
            }
            4 -> activity?.startActivity(Intent(activity, PaperCheckResultsActivity::class.java))
            5 -> DialogHelper.showHintDialog(activity, activity.getString(R.string.plagiarism_check), """
                1.精准查重，覆盖中外海量文献，包含1亿期刊论文和20亿互联网网页组成的数据库。
                2.查重效率高，在保证查重质量的情况下，最快1分钟给出结果。
                3.采用阿里云认证的高防服务器，全程自动检测，无人工参与。
                4.系统不保存用户源文件，解除用户论文泄露之忧，安全无痕迹。
                5.采用强大的语义识别技术，能够快速命中并识别出相似内容，算法及时更新迭代，准确度高出行业70%。
                """.trimIndent(), null) { ShareLambdaSupplier(12)() }
            6 -> activity.startActivity(Intent(activity, PaperCheckReleaseActivity::class.java))
            // Type 7 and any unlisted type open the source chooser.
            7 -> activity.showSourceChooser()
            else -> activity.showSourceChooser()
        }
    }
}
