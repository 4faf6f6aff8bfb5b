/*
 * Shows an account settings screen whose visible sections depend on a type string read once, then
 * attaches an AccountSettingClickListener with its own integer code to every row. initView
 * launches an account refresh on the main dispatcher and, only when the privacy section was
 * revealed, a hide-settings sync, so its check only reflects the chosen section if initData has
 * already run. EventBus handlers for QQ and WeChat authorization start binding coroutines, and a
 * user info update re-runs initView. Visibility choices go through a three-item picker, and the
 * companion helpers map between picker positions, keys and localized labels.
 */
package com.mobile.shannon.pax.user.setting

import android.content.Intent
import android.view.View
import androidx.core.view.children
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.ChoiceItemClickListener
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.databinding.ActivityAccountSettingBinding
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.QQAuthSuccessEvent
import com.mobile.shannon.pax.entity.event.UserInfoUpdateEvent
import com.mobile.shannon.pax.entity.event.WechatAuthSuccessEvent
import com.mobile.shannon.pax.share.ResultActionHandler
import com.mobile.shannon.pax.util.dialog.DialogHelper
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.setGone
import viewutil.setVisible

class AccountSettingActivity : PaxBaseActivity() {

    override fun getPageName() = "账号设置页"

    /**
     * Inflated on the first read of binding, which delegates to this lazy; getViewBinding returns
     * that same instance, so every caller shares one view tree.
     */
    private val bindingLazy = lazy { ActivityAccountSettingBinding.inflate(layoutInflater) }

    /**
     * Evaluated once, on its first read in initData; a null or unrecognised value reaches the
     * default branch, and a non-null value that is not a String throws ClassCastException at the
     * cast.
     */
    private val settingTypeLazy = lazy { AccountSettingActions(this, 7).invoke() as String? }

    val binding: ActivityAccountSettingBinding by bindingLazy

    override fun getViewBinding() = binding

    override fun initData() {
        // Exactly one branch runs, and each one sets G's text from a string resource before
        // turning on the views for that type.
        when (settingTypeLazy.value) {
            "personal_info" -> {
                binding.G.text = getString(R.string.personal_data)
                binding.y.setVisible(true)
            }
            "account_security" -> {
                binding.G.text = getString(R.string.account_and_security)
                binding.D.setVisible(true)
                com.mobile.shannon.pax.PaxApplication.instance
                binding.d.setVisible(false)
                com.mobile.shannon.pax.PaxApplication.instance
                binding.e.setVisible(false)
                binding.r.setVisible(true)
            }
            "privacy" -> {
                binding.G.text = getString(R.string.privacy)
                binding.A.setVisible(true)
            }
            else -> {
                binding.G.text = getString(R.string.personal_setting)
                binding.b.children.forEach { it.setVisible(true) }
            }
        }

        // Listeners are attached whatever section is showing, and codes 0 to 15 are each used
        // exactly once in this method.
        binding.c.setOnClickListener(AccountSettingClickListener(this, 9))

        binding.v.setOnClickListener(AccountSettingClickListener(this, 0))

        binding.H.setOnClickListener(AccountSettingClickListener(this, 1))
        binding.I.setOnClickListener(AccountSettingClickListener(this, 2))
        binding.z.setOnClickListener(AccountSettingClickListener(this, 3))

        com.mobile.shannon.pax.PaxApplication.instance
        com.mobile.shannon.pax.PaxApplication.instance
        binding.s.setVisible(true)
        binding.s.setOnClickListener(AccountSettingClickListener(this, 4))

        com.mobile.shannon.pax.PaxApplication.instance
        binding.J.setGone(false)
        binding.J.setOnClickListener(AccountSettingClickListener(this, 5))
        com.mobile.shannon.pax.PaxApplication.instance
        binding.B.setGone(false)
        binding.B.setOnClickListener(AccountSettingClickListener(this, 6))
        com.mobile.shannon.pax.PaxApplication.instance
        binding.u.setVisible(false)
        binding.u.setOnClickListener(AccountSettingClickListener(this, 7))
        // A null current user compares unequal to true, so this view is hidden unless
        // huaweiOpenidExist is true.
        binding.w.setVisible(UserRepository.currentUser?.huaweiOpenidExist == true)
        binding.w.setOnClickListener(AccountSettingClickListener(this, 8))
        // setGone receives true only when a user exists and noPhoneAndEmail returns true; a null
        // user passes false.
        binding.x.setGone(UserRepository.currentUser?.noPhoneAndEmail() == true)
        binding.x.setOnClickListener(AccountSettingClickListener(this, 10))

        binding.C.setOnClickListener(AccountSettingClickListener(this, 11))
        binding.F.setOnClickListener(AccountSettingClickListener(this, 12))
        binding.E.setOnClickListener(AccountSettingClickListener(this, 13))
        binding.t.setOnClickListener(AccountSettingClickListener(this, 14))
        binding.r.setOnClickListener(AccountSettingClickListener(this, 15))
    }

    override fun initView() {
        // launch is called on the activity itself, so the activity serves as the coroutine scope;
        // each call to initView starts a new refresh.
        launch(Dispatchers.Main) { refreshAccountInfo(this@AccountSettingActivity) }
        //查询隐私设置
        if (binding.A.visibility == View.VISIBLE) {
            // Runs only when A is visible, which the "privacy" branch of initData ensures.
            launch { syncHideSettings(this@AccountSettingActivity) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, so returning from a sub-screen counts as another exposure.
        AnalyticsReporter.reportEvent(AnalysisCategory.USER_SETTING, AnalysisEvent.ACCOUNT_SETTING_ACTIVITY_EXPOSE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without an Intent are dropped before anything else, including the loading-dialog
        // dismissal below.
        if (data == null) {
            return
        }
        // When consumeActivityResult returns false, the loading dialog is closed here and
        // onAccountSettings is called with ResultActionHandler(8); when it returns true, nothing
        // more happens in this method.
        val requestSent = com.mobile.shannon.pax.PaxApplication.instance.consumeActivityResult(requestCode, resultCode, data)
        if (!requestSent) {
            DialogHelper.dismissLoading()
            com.mobile.shannon.pax.PaxApplication.instance.onAccountSettings(this, ResultActionHandler(8))
        }
    }

    /**
     * EventBus delivers this on the main thread, and the bind itself runs in a coroutine launched
     * from the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun qqAuthSuccess(event: QQAuthSuccessEvent) {
        launch { bindQqAccount(event, this@AccountSettingActivity) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wechatAuthSuccess(event: WechatAuthSuccessEvent) {
        launch { wechatBind(event, this@AccountSettingActivity) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoUpdateEvent(event: UserInfoUpdateEvent) {
        // Re-running initView starts another account refresh and, if A is still visible, another
        // hide-settings sync.
        initView()
    }

    /**
     * title is a setting key, not display text: it selects which label supplies the currently
     * checked item, and it is passed on to ChoiceItemClickListener with code 21. An unknown key
     * yields an empty current value.
     */
    fun showVisibilityPicker(title: String) {
        val items = arrayListOf(
            getString(R.string.public_visible),
            getString(R.string.mutual_followed_visible),
            getString(R.string.private_visible)
        )
        val currentValue = when (title) {
            "hide_follow" -> binding.g.text.toString()
            "hide_study_data" -> binding.n.text.toString()
            "hide_thoughts" -> binding.o.text.toString()
            "hide_read_data" -> binding.m.text.toString()
            else -> ""
        }
        DiscoverTypeDialogHelper.showSimpleTypeDialog(this, null, items, currentValue, null, ChoiceItemClickListener(21, title, this))
    }


    /**
     * Delegates to the companion helper, with this activity supplying the string resources.
     */
    fun bindVisibilityText(view: TextView, visibility: String?) = Companion.bindVisibilityText(this, view, visibility)

    companion object {
        const val DEFAULT_FLAG = 0

        // Positions follow the order of the items in showVisibilityPicker: 0 gives "all", 1
        // "follow" and 2 "none". Any other position, such as -1, also gives "all".
        fun toVisibilityKey(position: Int): String = when (position) {
            1 -> "follow"
            2 -> "none"
            else -> "all"
        }

        // Reverses toVisibilityKey for display. "follow" and "none" get their own labels, while
        // null, "all" or any other key shows the public label; for example, position 2 maps to
        // "none" and then to the private label.
        fun bindVisibilityText(activity: AccountSettingActivity, view: TextView, visibility: String?) {
            val latest = when (visibility) {
                "follow" -> activity.getString(R.string.mutual_followed_visible)
                "none" -> activity.getString(R.string.private_visible)
                else -> activity.getString(R.string.public_visible)
            }
            view.text = latest
        }

        fun refreshUserInfo(activity: AccountSettingActivity) {
            // Returns immediately; loadAccountSettings runs later in a coroutine launched from the
            // activity.
            activity.launch { loadAccountSettings(activity) }
        }
    }
}
