/*
 * Settings screen. Its view binding is built lazily by SettingActionTask, and then initData fills
 * the labels from app flags, device info, the current user and cache sizes. initData also gives
 * each row a SettingClickListener carrying an integer code, and that code picks the action.
 * onResume launches logoutSuspendAction and reports an exposure event, initView launches
 * checkCloudSync, and an EventBus event toggles the notification dot. ClearCacheCoroutine writes
 * userSettingBinding.secondText, so that label is shared with the cache-clearing code.
 */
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

    companion object {
        /** Read by SettingActionTask before it touches the page, so this class is initialized first. */
        @JvmField
        val CLASS_INIT = 0
    }

    /**
     * SettingActionTask(this, 0) creates the binding on first access, and getViewBinding, the
     * event handler and initData all reuse that one instance afterwards; if invoke() returned
     * another type, the cast would throw ClassCastException.
     */
    val userSettingBinding: ActivityUserSettingBinding by lazy { SettingActionTask(this, 0).invoke() as ActivityUserSettingBinding }

    /**
     * ThreadMode.MAIN makes EventBus call this on the main thread, which the view change below
     * requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveNewNotification(event: CheckNewNotificationResponse) {
        // The image is visible only while event.support is true and is hidden otherwise.
        userSettingBinding.thirdImage.isVisible = event.support
    }

    override fun onResume() {
        super.onResume()
        // This is launched on every resume, not only on first creation, so it runs again each time
        // the page returns to the foreground.
        launch { logoutSuspendAction() }
        AnalyticsReporter.reportEvent(
            AnalysisCategory.USER_SETTING, AnalysisEvent.USER_SETTING_ACTIVITY_EXPOSE
        )
    }

    /**
     * If the base class calls this first, that call is the one that creates the binding.
     */
    override fun getViewBinding(): ViewBinding = userSettingBinding

    override fun initView() {
        launch { checkCloudSync() }
    }

    override fun initData() {
        userSettingBinding.fourthImage.setImageResource(
            if (LanguageUtils.isChinese()) {
                PaxApplication.instance
                R.drawable.ic_writer_logo_zh_white
            } else {
                R.drawable.ic_pitaya_logo_white_en
            }
        )
        // The integer code decides what each row does, so changing a number sends that row to
        // another action; codes 0 through 23 each appear exactly once in this method.
        userSettingBinding.firstImage.setOnClickListener(SettingClickListener(this, 9))
        userSettingBinding.eighthText.setOnClickListener(SettingClickListener(this, 0))
        userSettingBinding.twentyFirstLayout.setOnClickListener(SettingClickListener(this, 1))
        userSettingBinding.secondLayout.setOnClickListener(SettingClickListener(this, 2))
        userSettingBinding.twentyFourthLayout.setOnClickListener(SettingClickListener(this, 3))
        PaxApplication.instance
        PaxApplication.instance
        userSettingBinding.seventeenthLayout.setVisible(true)
        userSettingBinding.seventeenthLayout.setOnClickListener(SettingClickListener(this, 4))

        PaxApplication.instance
        // The row is hidden, but it still gets a listener, so making it visible again restores its
        // action.
        userSettingBinding.fourteenthLayout.updateVisibility(false)
        userSettingBinding.fourteenthLayout.setOnClickListener(SettingClickListener(this, 5))
        userSettingBinding.thirteenthLayout.setOnClickListener(SettingClickListener(this, 6))

        PaxApplication.instance
        userSettingBinding.firstText.text = getString(R.string.pitaya_name_writer)
        // This row, and seventhLayout below, appear only when the app channel string starts with
        // the prefix checked here.
        userSettingBinding.firstLayout.setVisible(PaxDeviceHelper.getAppChannel().startsWith("huaweilianyun"))
        userSettingBinding.firstLayout.setOnClickListener(SettingClickListener(this, 7))
        userSettingBinding.tenthLayout.setOnClickListener(SettingClickListener(this, 8))
        PaxApplication.instance
        userSettingBinding.seventhLayout.setVisible(PaxDeviceHelper.getAppChannel().startsWith("huaweilianyun"))
        userSettingBinding.seventhLayout.setOnClickListener(SettingClickListener(this, 18))
        userSettingBinding.twentySecondLayout.setOnClickListener(SettingClickListener(this, 19))
        userSettingBinding.fifteenthLayout.setOnClickListener(SettingClickListener(this, 20))
        // The size label adds the external cache to the internal one only when storage is mounted;
        // for example, 2 MB internal and 3 MB external gives formatSize of 5 MB.
        val appContext = applicationContext
        val cacheSize = AppFunctions.getDirSize(appContext.cacheDir)
        userSettingBinding.secondText.text = AppFunctions.formatSize(
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                cacheSize + AppFunctions.getDirSize(appContext.externalCacheDir)
            } else {
                cacheSize
            }
        )
        userSettingBinding.ninthLayout.setOnClickListener(SettingClickListener(this, 21))
        // The long-click handler is attached only in debuggable builds.
        if (AppEnvironment.isDebuggable()) {
            userSettingBinding.twentyThirdLayout.setOnLongClickListener(ItemLongClickListener(3, this))
        }

        // If getDeviceInfo() returns null, the safe call yields null, and Kotlin string
        // concatenation then produces "vnull".
        userSettingBinding.eleventhText.text = "v" + PaxDeviceHelper.getDeviceInfo()?.apkVersionName
        userSettingBinding.twelfthText.text = "v" + PaxDeviceHelper.getDeviceInfo()?.apkVersionName
        userSettingBinding.twelfthLayout.setOnClickListener(SettingClickListener(this, 22))

        userSettingBinding.nineteenthLayout.setOnClickListener(SettingClickListener(this, 23))

        // The checked state is set before the listener is attached, so this initial value does not
        // reach ResultActionHandler.
        userSettingBinding.switcher.setChecked(AppFlags.isAutoPronounce)
        userSettingBinding.switcher.setOnCheckedChangeListener(ResultActionHandler(10))

        PaxApplication.instance
        userSettingBinding.thirdLayout.setVisible(true)
        userSettingBinding.thirdLayout.setOnClickListener(SettingClickListener(this, 10))
        // Only the language "zh" shows the Chinese label; every other value shows "English".
        userSettingBinding.sixthText.text = if (LanguageUtils.language == "zh") "简体中文" else "English"

        PaxApplication.instance
        userSettingBinding.eighthLayout.setVisible(false)
        userSettingBinding.eighthLayout.setOnClickListener(SettingClickListener(this, 11))
        // themeMode 0, 1 and 2 map to light, dark and follow-system, and any other value shows the
        // default text.
        userSettingBinding.seventhText.text =
            when (PaxDeviceHelper.themeMode) {
                0 -> getString(R.string.light_theme)
                1 -> getString(R.string.dark_theme)
                2 -> getString(R.string.follow_system)
                else -> getString(R.string.default_text)
            }

        userSettingBinding.twentiethLayout.setOnClickListener(SettingClickListener(this, 12))
        PaxApplication.instance
        PaxApplication.instance
        userSettingBinding.fifthLayout.setVisible(true)
        PaxApplication.instance
        PaxApplication.instance
        userSettingBinding.eighteenthLayout.setVisible(true)
        userSettingBinding.eighteenthLayout.setOnClickListener(SettingClickListener(this, 13))
        userSettingBinding.ninthText.text = if (AppFlags.isPronunciationBritish) getString(R.string.british_english) else getString(R.string.american_english)
        userSettingBinding.eleventhLayout.setOnClickListener(SettingClickListener(this, 14))
        userSettingBinding.fifthText.text = if (AppFlags.isCorrectionBritish) getString(R.string.british_english) else getString(R.string.american_english)

        // Orientation 0 means horizontal paging, and any other value is shown as vertical
        // continuous.
        userSettingBinding.fourthText.text = if (AppFlags.bookPageTurningOrientation == 0) getString(R.string.horizontal_page) else getString(R.string.vertical_continuous)
        PaxApplication.instance
        PaxApplication.instance
        userSettingBinding.sixthLayout.setVisible(true)
        userSettingBinding.sixthLayout.setOnClickListener(SettingClickListener(this, 15))
        userSettingBinding.sixteenthLayout.setOnClickListener(SettingClickListener(this, 16))
        // accountSize is integer-divided by 1024³, so 5,368,709,120 shows "5G" and 1.5 GiB shows
        // "1G"; a null currentUser makes !! throw, and that case, like any other Throwable, shows
        // "--".
        userSettingBinding.tenthText.text = try {
            PaxApplication.instance.getString(R.string.storage_space) + " " + AppFunctions.formatSize(UserRepository.currentUser!!.leftSize) + "/" + UserRepository.currentUser!!.accountSize / (1024 * 1024 * 1024).toLong() + "G"
        } catch (e: Throwable) {
            "--"
        }
        // This shows the fontFamily of the first cached cover whose font matches the app font;
        // when nothing matches, the text is set to null, and an exception shows "--".
        userSettingBinding.thirdText.text = try {
            ResourceController.coverCache.firstOrNull {
                it.font == ReadFontUtils.appFontType
            }?.fontFamily
        } catch (e: Throwable) {
            "--"
        }
        userSettingBinding.fourthLayout.setOnClickListener(SettingClickListener(this, 17))
    }
}
