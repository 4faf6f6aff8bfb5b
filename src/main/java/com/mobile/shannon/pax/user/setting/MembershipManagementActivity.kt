/*
 * Builds the membership screen. initView fills the fixed price labels and two benefit lists, and
 * initData chooses one of four layouts depending on whether the current user has vip info, vvip
 * info, both or neither. Every resume launches getUserSettings. Shown text passes through
 * LanguageUtils.pick, which is given a Chinese and an English variant. The companion getters read
 * UserRepository.currentUser on every call, so the layout reflects the user as they stand when
 * initData runs, and clicks are dispatched through MembershipClickListener instances that are
 * distinguished by integer codes.
 */
package com.mobile.shannon.pax.user.setting

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.mobile.pitaya.appwriter.MenuClickListener
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.databinding.ActivityMembershipManagementBinding
import com.mobile.shannon.pax.util.LanguageUtils
import kotlinx.coroutines.launch
import viewutil.setGone
import viewutil.setInvisible
import viewutil.setVisible

class MembershipManagementActivity : PaxBaseActivity() {

    override fun getPageName() = "会员管理页"

    /**
     * Inflated on the first read of binding; getViewBinding hands the same instance to the base
     * class.
     */
    private val bindingLazy = lazy {
        ActivityMembershipManagementBinding.inflate(layoutInflater)
    }

    val binding: ActivityMembershipManagementBinding by bindingLazy

    override fun getViewBinding() = binding

    @JvmField
    var shouldRefresh = true

    override fun onResume() {
        super.onResume()
        // Launched on every resume, including the first, so user settings are fetched again each
        // time the screen returns to the foreground.
        launch { getUserSettings(this@MembershipManagementActivity) }
    }

    override fun initView() {
        binding.fifteenthText.text = LanguageUtils.pick("￥14/月", "￥14/month")
        binding.seventhText.text = LanguageUtils.pick("￥48/周", "￥48/week")

        binding.sixteenthText.text = LanguageUtils.pick("(按年支付)", "(Annually)")

        // The trailing "......" entry keeps its text, but the loops below hide its icon; both
        // lists end this way.
        val vipDescList = arrayListOf(
            LanguageUtils.pick("翻译（4万字/天）", "Translate(40,000 words/day)"),
            LanguageUtils.pick("基础改写（4万字/天）", "Basic Rewrite(40,000 words/day)"),
            LanguageUtils.pick("扩展（1万字/天）", "Expand(10,000 words/day)"),
            LanguageUtils.pick("校对（4万字/天）", "Proofread(40,000 words/day)"),
            "......",
        )
        // This list has one more entry than vipDescList, so thirdRow receives six rows and
        // fourthRow receives five.
        val vvipDescList = arrayListOf(
            LanguageUtils.pick("翻译（无限字数）", "Translate Unlimited"),
            LanguageUtils.pick("学术/强力改写（无限字数）", "Academic/Max Rewrite Unlimited"),
            LanguageUtils.pick("扩展（无限字数）", "Expand Unlimited"),
            LanguageUtils.pick("校对（无限字数）", "Proofread Unlimited"),
            LanguageUtils.pick("优先客服支持", "Priority customer support"),
            "......",
        )

        // Each description inflates a new item_vip_desc view with no parent and appends it, so the
        // rows appear in list order. The vip list goes to fourthRow, and the vvip list below goes
        // to thirdRow with its own icon tint and text color.
        vipDescList.forEach { desc ->
            val itemView = View.inflate(this, R.layout.item_vip_desc, null).apply {
                findViewById<ImageView>(R.id.mIv).apply {
                    setColorFilter(Color.parseColor("#eb3471"))
                    // Only the "......" row has its icon hidden; every other row shows the tinted
                    // icon.
                    setInvisible(desc == "......")
                }
                findViewById<TextView>(R.id.mTv).apply {
                    setTextColor(Color.parseColor("#b8000000"))
                    text = desc
                }
            }
            binding.fourthRow.addView(itemView)
        }

        vvipDescList.forEach { desc ->
            val itemView = View.inflate(this, R.layout.item_vip_desc, null).apply {
                findViewById<ImageView>(R.id.mIv).apply {
                    setColorFilter(Color.parseColor("#f8c84e"))
                    setInvisible(desc == "......")
                }
                findViewById<TextView>(R.id.mTv).apply {
                    setTextColor(Color.parseColor("#b8ffffff"))
                    text = desc
                }
            }
            binding.thirdRow.addView(itemView)
        }
    }

    override fun initData() {
        // Both views are hidden when the string from os() contains "huaweilianyun", and shown
        // otherwise.
        binding.secondText.setGone(PaxDeviceHelper.os().contains("huaweilianyun"))
        binding.thirdCard.setGone(PaxDeviceHelper.os().contains("huaweilianyun"))

        binding.fourthText.text = LanguageUtils.pick("会员管理", "Membership management")

        binding.secondImage.setOnClickListener(MembershipClickListener(this, 6))
        binding.thirdLayout.setOnClickListener(MembershipClickListener(this, 13))
        binding.fourthLayout.setOnClickListener(MembershipClickListener(this, 14))
        binding.secondLayout.setOnClickListener(MembershipClickListener(this, 0))
        binding.firstLayout.setOnClickListener(MembershipClickListener(this, 1))

        com.mobile.shannon.pax.PaxApplication.instance
        binding.secondCard.setVisible(true)
        binding.firstImage.setOnClickListener(MembershipClickListener(this, 2))
        binding.firstCard.setOnClickListener(MembershipClickListener(this, 3))

        // A null repository value or a null count both print "--"; a count of 1200 would read
        // "Available words: 1200" in English.
        val availableWordCount = UserRepository.availableWordCount
        binding.firstText.text = LanguageUtils.pick(
            "可用字数：${availableWordCount?.availableCount ?: "--"}",
            "Available words: ${availableWordCount?.availableCount ?: "--"}"
        )
        // This card uses MenuClickListener with code 19 rather than MembershipClickListener; the
        // branches below show it for members and hide it for free users.
        binding.seventhCard.setOnClickListener(MenuClickListener(19))
        binding.eighthCard.setOnClickListener(MembershipClickListener(this, 4))

        // Set before the branch. When the user has only vvip info, getVipInfo is null and TextView
        // shows empty text.
        binding.tenthText.text = getVipInfo()?.vipDurationString

        binding.thirdImage.setOnClickListener(MembershipClickListener(this, 5))
        // The branches are tested in order and together cover all four null combinations of vip
        // and vvip: vip only, vvip only, both, and neither.
        when {
            getVipInfo() != null && getVvipInfo() == null -> { // vip
                binding.thirdText.setVisible(true)
                binding.firstRow.setGone(true)

                binding.seventhCard.setVisible(true)
                binding.eighthCard.setGone(true)
                // The top padding depends on how many member cards are visible: 140dp with one
                // card, 40dp with both, and 0 in the free case.
                binding.secondRow.setPadding(0, SizeUtils.dp2px(140f), 0, 0)

                //标准版
                binding.seventhCard.setCardBackgroundColor(Color.parseColor("#EB4B80"))
                binding.eleventhText.apply {
                    setTextColor(Color.parseColor("#ffffff"))
                    text = LanguageUtils.pick("标准版会员", "Standard")
                }
                binding.ninthText.apply {
                    setTextColor(Color.parseColor("#ffffff"))
                    text = getVipInfo()?.vipDurationString
                }
                binding.fifthCard.apply {
                    setCardBackgroundColor(Color.parseColor("#ffffff"))
                    setOnClickListener(MembershipClickListener(this@MembershipManagementActivity, 9))
                }
                binding.eighthText.setTextColor(Color.parseColor("#EB4B80"))
                // In the vip-only case this resource, the white fifthCard and code 9 set this
                // layout apart from the vvip-only one.
                binding.fourthImage.setImageResource(R.mipmap.ic_vip_3d)
                //标准版
            }
            // The vvip-only branch has the same structure as the vip branch but uses the vvip
            // duration, different colors, ic_vvip_3d and code 10.
            getVipInfo() == null && getVvipInfo() != null -> { // vvip
                binding.thirdText.setVisible(true)
                binding.firstRow.setGone(true)

                binding.seventhCard.setVisible(true)
                binding.eighthCard.setGone(true)
                binding.secondRow.setPadding(0, SizeUtils.dp2px(140f), 0, 0)

                //专业版
                binding.seventhCard.setCardBackgroundColor(Color.parseColor("#333333"))
                binding.eleventhText.apply {
                    setTextColor(Color.parseColor("#fdd64f"))
                    text = LanguageUtils.pick("专业版会员", "Pro")
                }
                binding.ninthText.apply {
                    setTextColor(Color.parseColor("#b8ffffff"))
                    text = getVvipInfo()?.vipDurationString
                }
                binding.fifthCard.apply {
                    setCardBackgroundColor(Color.parseColor("#B59541"))
                    setOnClickListener(MembershipClickListener(this@MembershipManagementActivity, 10))
                }
                binding.eighthText.setTextColor(Color.parseColor("#ffffff"))
                binding.fourthImage.setImageResource(R.mipmap.ic_vvip_3d)
                //专业版
            }
            // Both memberships show both cards, use the smaller padding and use the vvip styling
            // for the shared views.
            getVipInfo() != null && getVvipInfo() != null -> { // vip & vvip
                binding.thirdText.setVisible(true)
                binding.firstRow.setGone(true)

                binding.seventhCard.setVisible(true)
                binding.eighthCard.setVisible(true)
                binding.secondRow.setPadding(0, SizeUtils.dp2px(40f), 0, 0)

                //专业版
                binding.seventhCard.setCardBackgroundColor(Color.parseColor("#333333"))
                binding.eleventhText.apply {
                    setTextColor(Color.parseColor("#fdd64f"))
                    text = LanguageUtils.pick("专业版会员", "Pro")
                }
                binding.ninthText.apply {
                    setTextColor(Color.parseColor("#b8ffffff"))
                    text = getVvipInfo()?.vipDurationString
                }
                binding.fifthCard.apply {
                    setCardBackgroundColor(Color.parseColor("#B59541"))
                    setOnClickListener(MembershipClickListener(this@MembershipManagementActivity, 11))
                }
                binding.eighthText.setTextColor(Color.parseColor("#ffffff"))
                binding.fourthImage.setImageResource(R.mipmap.ic_vvip_3d)
                //专业版

                //标准版
                binding.twelfthText.text = LanguageUtils.pick("标准版会员", "Standard")
                binding.ninthText.text = getVvipInfo()?.vipDurationString
                binding.fifthCard.setOnClickListener(MembershipClickListener(this@MembershipManagementActivity, 12))
                //标准版
            }
            else -> { // free
                // Free users see firstRow and two upgrade cards, with codes 7 and 8. Both member
                // cards are hidden and the extra padding is removed.
                binding.thirdText.setGone(true)
                binding.firstRow.setVisible(true)

                binding.seventhCard.setGone(true)
                binding.eighthCard.setGone(true)
                binding.secondRow.setPadding(0, 0, 0, 0)

                binding.fourteenthText.text = LanguageUtils.pick("标准版", "Standard")
                binding.sixthText.text = LanguageUtils.pick("专业版", "Pro")
                binding.thirteenthText.text = LanguageUtils.pick("开通标准版", "Upgrade")
                binding.fifthText.text = LanguageUtils.pick("开通专业版", "Upgrade")

                binding.sixthCard.setOnClickListener(MembershipClickListener(this@MembershipManagementActivity, 7))
                binding.fourthCard.setOnClickListener(MembershipClickListener(this@MembershipManagementActivity, 8))
            }
        }
    }

    companion object {

        const val DEFAULT_FLAG = 0

        /**
         * Read from UserRepository on each call; it returns null when there is no current user, no
         * vip_infos, or no vip entry.
         */
        fun getVipInfo() = UserRepository.currentUser?.vip_infos?.vip

        /**
         * Same lookup as getVipInfo, but for the vvip entry; a null result here is what separates
         * the vip-only and free branches from the others.
         */
        fun getVvipInfo() = UserRepository.currentUser?.vip_infos?.vvip
    }

}
