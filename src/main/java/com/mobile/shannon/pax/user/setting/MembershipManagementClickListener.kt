/*
 * Turns a click on the membership management screen into one behaviour, chosen by the integer
 * action each listener is built with. The held activity serves as context for navigation, dialogs,
 * payment and intents, and supplies the shouldRefresh flag and binding. Web pages open through
 * UserNavigator with hide_share set, using the test host when AppEnvironment.appEnv is 1.
 */
package com.mobile.shannon.pax.user.setting

import android.content.Intent
import android.view.View
import android.view.animation.TranslateAnimation
import anim.AnimationListenerAdapter
import app.router.UserNavigator
import com.blankj.utilcode.util.SizeUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppEnvironment
import com.mobile.shannon.pax.entity.algo.AvailableWordCountResponse
import com.mobile.shannon.pax.share.ShareLambdaSupplier
import com.mobile.shannon.pax.user.membership.PurchaseHistoryActivity
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.user.membership.MembershipUpgradeActivity

class MembershipManagementClickListener(
  @JvmField val activity: MembershipManagementActivity,
  @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

      // Codes not matched below, such as 14 or -1, fall through to the subscription list page
      // rather than doing nothing.
      when (action) {
        0 -> {
          // 1 为测试环境
          val url = if (AppEnvironment.appEnv == 1) {
            "http://www-test.app.example/invoice"
          } else {
            "https://app.example/invoice"
          }
          UserNavigator.jumpTo(activity, url, "hide_share" to true)
        }

        1 -> UserNavigator.jumpTo(activity, AppEnvironment.getGiftPackageUrl(), "hide_share" to true)

        2 -> {
          val title = activity.getString(R.string.available_package_words)
          // The confirm callback invokes the function value returned by ShareLambdaSupplier(22).
          DialogHelper.showConfirmDialog(activity, title, AvailableWordCountResponse.AIGCWordsHint, activity.getString(R.string.confirm), onConfirm = { ShareLambdaSupplier(22)() })
        }

        3 -> com.mobile.shannon.pax.PaxApplication.instance.startPay(activity, "AIGC", null)
        4 -> {
          // This is 100 dp in pixels, so a screen with density 3 gets 300 px.
          val height = SizeUtils.dp2px(100f)
          // Slides down by that height when shouldRefresh is true and up by it otherwise, so the
          // direction depends on the activity's current flag.
          val animation = TranslateAnimation(0f, 0f, 0f, if (activity.shouldRefresh) {
            height.toFloat()
          } else {
            -height.toFloat()
          }).apply {
            duration = 300
            // Keeps the view at its translated position after the 300 ms run instead of snapping
            // back.
            fillAfter = true
            setAnimationListener(AnimationListenerAdapter(activity, 3))
          }
          activity.binding.animView.startAnimation(animation)
        }

        5 -> {
          DialogHelper.showConfirmDialog(activity, LanguageUtils.pick("会员期限说明", "Membership period"), LanguageUtils.pick("购买了标准版和专业版两种会员，您的会员状态将升级为专业版；\n\n当专业版会员到期后，您的会员状态会变为标准版，这时才开始使用您的标准版会员天数。", "By purchasing both the Plus and Pro memberships, your membership status will be upgraded to Pro.\n\nOnce your Pro membership expires, the status will be downgraded to Plus, and that's when your Plus Membership days will start to be counted."))
        }

        6 -> {
          activity.finish()
        }

        7 -> {
          // Codes 7 and 9 both open the vip tier, and 8, 10, 11 and 12 open the vvip tier, each
          // with the same source label.
          MembershipUpgradeActivity.startMembershipUpgrade(activity, "会员管理", "vip")
        }

        8 -> {
          MembershipUpgradeActivity.startMembershipUpgrade(activity, "会员管理", "vvip")
        }

        9 -> {
          MembershipUpgradeActivity.startMembershipUpgrade(activity, "会员管理", "vip")
        }

        10 -> {
          MembershipUpgradeActivity.startMembershipUpgrade(activity, "会员管理", "vvip")
        }

        11 -> {
          MembershipUpgradeActivity.startMembershipUpgrade(activity, "会员管理", "vvip")
        }

        12 -> {
          MembershipUpgradeActivity.startMembershipUpgrade(activity, "会员管理", "vvip")
        }
        13 -> {
          activity?.startActivity(Intent(activity, PurchaseHistoryActivity::class.java))
        }

        else -> UserNavigator.jumpTo(activity, if (AppEnvironment.appEnv == 1) {
                    "https://www-test.app.example/vipV3/subscribeList"
                } else {
                    "https://www.app.example/vipV3/subscribeList"
                }, "hide_share" to true)
      }
    }
}

/**
 * This is only an alias, so code using MembershipClickListener constructs this same class.
 */
typealias MembershipClickListener = MembershipManagementClickListener
