package com.mobile.shannon.pax.user.setting

import android.os.Environment
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.mobile.pitaya.appwriter.ItemLongClickListener
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppEnvironment
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.ResourceController
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.databinding.ActivityUserSettingBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.sys.CheckNewNotificationResponse
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.share.ResultActionHandler
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.PaxApplication
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.setVisible
import viewutil.updateVisibility

/** 设置页 */
class SettingActivity : PaxBaseActivity() {

    override fun getPageName() = "设置页"

    /**
     * The binding is created on first access. getViewBinding and every initializer below read it
     * through this property.
     */
    val userSettingBinding: ActivityUserSettingBinding by lazy(SettingActionTask(this, 0))

    /**
     * Delivered on the main thread, so the view can be changed directly. The arrow's visibility
     * follows the event's support flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveNewNotification(event: CheckNewNotificationResponse) {
        userSettingBinding.thirdArrow.isVisible = event.support
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just at creation, so the work repeats each time the page comes
        // back to the front.
        launch(block = SettingResumeTask(2, null))
        AnalyticsReporter.reportEvent(
            AnalysisCategory.USER_SETTING, AnalysisEvent.USER_SETTING_ACTIVITY_EXPOSE
        )
    }

    override fun getViewBinding(): ViewBinding = userSettingBinding

    override fun initView() {
        // Starts the cloud sync check as a coroutine so initView does not block while it runs.
        launch { checkCloudSync() }
    }

    override fun initData() {
        // The logo drawable is chosen by the UI language: the Chinese asset when Chinese, the
        // English asset otherwise.
        userSettingBinding.fourthArrow.setImageResource(
            if (LanguageUtils.isChinese()) {
                PaxApplication.instance
                R.drawable.ic_writer_logo_zh_white
            } else {
                R.drawable.ic_pitaya_logo_white_en
            }
        )
        userSettingBinding.firstArrow.setOnClickListener(SettingClickListener(this, 9))
        userSettingBinding.twentiethItemLayout.setOnClickListener(SettingClickListener(this, 0))
        userSettingBinding.eleventhItemLayout.setOnClickListener(SettingClickListener(this, 1))
        userSettingBinding.firstItemLayout.setOnClickListener(SettingClickListener(this, 2))
        userSettingBinding.logoutLayout.setOnClickListener(SettingClickListener(this, 3))
        PaxApplication.instance
        PaxApplication.instance
        userSettingBinding.sixteenthItemLayout.setVisible(true)
        userSettingBinding.sixteenthItemLayout.setOnClickListener(SettingClickListener(this, 4))

        PaxApplication.instance
        userSettingBinding.thirteenthItemLayout.updateVisibility(false)
        userSettingBinding.thirteenthItemLayout.setOnClickListener(SettingClickListener(this, 5))
        userSettingBinding.twelfthItemLayout.setOnClickListener(SettingClickListener(this, 6))

        PaxApplication.instance
        userSettingBinding.accountText.text = getString(R.string.pitaya_name_writer)
        // The account row and the sixth item are only shown when the app channel starts with
        // "huaweilianyun". Every other channel hides them.
        userSettingBinding.accountLayout.setVisible(PaxDeviceHelper.getAppChannel().startsWith("huaweilianyun"))
        userSettingBinding.accountLayout.setOnClickListener(SettingClickListener(this, 7))
        userSettingBinding.rootLayout.setOnClickListener(SettingClickListener(this, 8))
        PaxApplication.instance
        userSettingBinding.sixthItemLayout.setVisible(PaxDeviceHelper.getAppChannel().startsWith("huaweilianyun"))
        userSettingBinding.sixthItemLayout.setOnClickListener(SettingClickListener(this, 18))
        userSettingBinding.twentyFirstItemLayout.setOnClickListener(SettingClickListener(this, 19))
        userSettingBinding.fourteenthItemLayout.setOnClickListener(SettingClickListener(this, 20))
        val appContext = applicationContext
        val cacheSize = AppFunctions.getDirSize(appContext.cacheDir)
        // The shown cache size counts external cache only while external storage is MEDIA_MOUNTED.
        // This matches the condition the clear step uses when it deletes that directory.
        userSettingBinding.firstItemText.text = AppFunctions.formatSize(
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                cacheSize + AppFunctions.getDirSize(appContext.externalCacheDir)
            } else {
                cacheSize
            }
        )
        userSettingBinding.eighthItemLayout.setOnClickListener(SettingClickListener(this, 21))
        // The long-click handler on the seventeenth item is attached only in debuggable builds.
        if (AppEnvironment.isDebuggable()) {
            userSettingBinding.seventeenthItemLayout.setOnLongClickListener(ItemLongClickListener(3, this))
        }

        // A null device info gives the text "vnull", because the safe call returns null and string
        // concatenation prints it.
        userSettingBinding.tenthItemText.text = "v" + PaxDeviceHelper.getDeviceInfo()?.apkVersionName
        userSettingBinding.eleventhItemText.text = "v" + PaxDeviceHelper.getDeviceInfo()?.apkVersionName
        userSettingBinding.twentySecondItemLayout.setOnClickListener(SettingClickListener(this, 22))

        userSettingBinding.eighteenthItemLayout.setOnClickListener(SettingClickListener(this, 23))

        userSettingBinding.pushSwitch.setChecked(AppFlags.isAutoPronounce())
        userSettingBinding.pushSwitch.setOnCheckedChangeListener(ResultActionHandler(10))

        PaxApplication.instance
        userSettingBinding.secondItemLayout.setVisible(true)
        userSettingBinding.secondItemLayout.setOnClickListener(SettingClickListener(this, 10))
        // Any language other than "zh" is shown as "English".
        userSettingBinding.secondItemText.text = if (LanguageUtils.language == "zh") "简体中文" else "English"

        PaxApplication.instance
        userSettingBinding.seventhItemLayout.setVisible(false)
        userSettingBinding.seventhItemLayout.setOnClickListener(SettingClickListener(this, 11))
        // themeMode 0, 1 and 2 map to light, dark and follow-system. Any other value falls back to
        // the default text.
        userSettingBinding.sixthItemText.text =
            when (PaxDeviceHelper.themeMode) {
                0 -> getString(R.string.light_theme)
                1 -> getString(R.string.dark_theme)
                2 -> getString(R.string.follow_system)
                else -> getString(R.string.default_text)
            }

        userSettingBinding.nineteenthItemLayout.setOnClickListener(SettingClickListener(this, 12))
        PaxApplication.instance
        PaxApplication.instance
        userSettingBinding.fourthItemLayout.setVisible(true)
        PaxApplication.instance
        PaxApplication.instance
        userSettingBinding.twentyFourthItemLayout.setVisible(true)
        userSettingBinding.twentyFourthItemLayout.setOnClickListener(SettingClickListener(this, 13))
        userSettingBinding.eighthItemText.text = if (AppFlags.isPronunciationBritish()) getString(R.string.british_english) else getString(R.string.american_english)
        userSettingBinding.tenthItemLayout.setOnClickListener(SettingClickListener(this, 14))
        userSettingBinding.twelfthItemText.text = if (AppFlags.isCorrectionBritish()) getString(R.string.british_english) else getString(R.string.american_english)

        // Orientation 0 means horizontal paging. Every other value is shown as vertical
        // continuous.
        userSettingBinding.thirdItemText.text = if (AppFlags.getBookTurningOrientation() == 0) getString(R.string.horizontal_page) else getString(R.string.vertical_continuous)
        PaxApplication.instance
        PaxApplication.instance
        userSettingBinding.fifthItemLayout.setVisible(true)
        userSettingBinding.fifthItemLayout.setOnClickListener(SettingClickListener(this, 15))
        userSettingBinding.fifteenthItemLayout.setOnClickListener(SettingClickListener(this, 16))
        userSettingBinding.ninthItemText.text = try {
            // The remaining space goes through formatSize, but the total is divided by 1024³ in
            // integer math and has "G" added, so it rounds down to whole gigabytes. For example,
            // 5,905,580,032 bytes shows as "5G". A null currentUser throws on !!, which the catch
            // turns into "--".
            PaxApplication.instance.getString(R.string.storage_space) + " " + AppFunctions.formatSize(UserRepository.currentUser!!.leftSize) + "/" + UserRepository.currentUser!!.accountSize / (1024 * 1024 * 1024).toLong() + "G"
        } catch (e: Throwable) {
            "--"
        }
        userSettingBinding.thirteenthItemText.text = try {
            // Shows the fontFamily of the first cached entry whose font matches the current app
            // font. When nothing matches, the text is null and the view is left empty, not "--".
            ResourceController.coverCache.firstOrNull {
                it.font == ReadFontUtils.appFontType
            }?.fontFamily
        } catch (e: Throwable) {
            "--"
        }
        userSettingBinding.twentyThirdItemLayout.setOnClickListener(SettingClickListener(this, 17))
    }
}
