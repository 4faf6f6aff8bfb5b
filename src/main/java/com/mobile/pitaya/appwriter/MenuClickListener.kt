/*
 * Routes menu and floating-window clicks by actionType. Some branches only post EventBus events
 * for the slide menu or questionnaire exit. Others drive the floating views held by
 * FloatWindowManager (float ball, writing view, document chooser), whose shared static state
 * decides whether a view is added or just shown again. Type 20 flips the light or dark theme,
 * saves it to the "pax_common" preferences and reloads the current activity. Types 21 and 22 open
 * the membership page. Types 0 and 1 and any unmatched value do nothing.
 */
package com.mobile.pitaya.appwriter

import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.ui.util.AppContextHolder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.appfunc.ActivityReloader
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.MainSlideMenuEvent
import com.mobile.shannon.pax.entity.event.UserQuestionnaireExitEvent
import com.mobile.shannon.pax.floatball.FloatWindowManager
import com.mobile.shannon.pax.floatball.fetchDocsCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import viewutil.hide
import viewutil.show

class MenuClickListener(val actionType: Int) : View.OnClickListener {

    private fun noOpClick(view: View) {
        return
    }

    override fun onClick(v: View) {
        when (actionType) {
            1 -> {}
            2 -> {
                // 打開左滑菜單
                EventBus.getDefault().post(MainSlideMenuEvent(true))
                // 上報事件
                AnalyticsReporter.reportEvent(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_SLIDE_MENU_BUTTON_CLICK)
            }
            // Opens the menu like type 2 but reports no analytics event.
            3 -> {
                // 打開左滑目錄
                EventBus.getDefault().post(MainSlideMenuEvent(true))
            }
            0 -> {
            }
            4 -> {
                // The chooser is hidden before the writing view appears; the safe call makes this
                // a no-op when the chooser was never created.
                FloatWindowManager.chooseDocView?.hide(true)
                FloatWindowManager.showWritingView()
            }
            // writing view button
            5 -> {
                // 隱藏所有子布局, 恢復default狀態
                FloatWindowManager.showFloatBall(false)
                FloatWindowManager.hideWritingView()
            }
            6 -> {
                // 創造chooseDocView添加dialog
                // 隱藏所有子布局
                FloatWindowManager.hideWritingView()
                // Layout params are built once and cached on FloatWindowManager, so later clicks
                // reuse the same params object.
                if (FloatWindowManager.chooseDocParams == null) {
                    // 初始化chooseDocParams
                    val params = WindowManager.LayoutParams()
                    params.width = WindowManager.LayoutParams.MATCH_PARENT
                    params.height = WindowManager.LayoutParams.MATCH_PARENT
                    params.gravity = Gravity.CENTER_VERTICAL
                    // FLAG_NOT_TOUCH_MODAL lets touches outside this window's area go to the
                    // windows behind it.
                    params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    params.format = PixelFormat.RGBA_8888
                    // From API 26 on, apps must use TYPE_APPLICATION_OVERLAY for overlay windows;
                    // older releases take TYPE_SYSTEM_ALERT.
                    params.type = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                    } else {
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    }
                    FloatWindowManager.chooseDocParams = params
                }
                // A null parent means the chooser is not attached to the window manager yet, so it
                // is added; windowManager must already be set or the !! throws.
                if (FloatWindowManager.chooseDocView?.parent == null) {
                    // 添加讀書dialog
                    FloatWindowManager.windowManager!!.addView(FloatWindowManager.chooseDocView, FloatWindowManager.chooseDocParams)
                } else FloatWindowManager.chooseDocView?.apply {
                    show(true)
                    // The old list is cleared first so stale documents are not shown while the
                    // fetch runs.
                    fileAdapter?.setNewData(emptyList())
                    // The fetch runs in GlobalScope, so it is tied to no lifecycle and continues
                    // even if the chooser is hidden again.
                    GlobalScope.launch { fetchDocsCoroutine(this@apply) }
                }
            }
            7 -> {
                // exit current writing view
                FloatWindowManager.exitSession()
            }
            8 -> {
                // Mirrors type 4 but hides the float ball instead of the chooser.
                FloatWindowManager.floatBall?.hide(true)
                FloatWindowManager.showWritingView()
            }
            // Types 16 and 17 behave exactly like type 2.
            16 -> {
                EventBus.getDefault().post(MainSlideMenuEvent(true))
                AnalyticsReporter.reportEvent(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_SLIDE_MENU_BUTTON_CLICK)
            }
            17 -> {
                EventBus.getDefault().post(MainSlideMenuEvent(true))
                AnalyticsReporter.reportEvent(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_SLIDE_MENU_BUTTON_CLICK)
            }
            18 -> {
                EventBus.getDefault().post(UserQuestionnaireExitEvent())
            }
            20 -> {
                // 切換明亮/暗黑主題並保存
                if (PaxDeviceHelper.isDarkTheme()) {
                    // PrefUtils is pointed at "pax_common" before writing, so THEME_MODE always
                    // lands in that file; prefs, editor and name are swapped together to stay
                    // consistent.
                    if (PrefUtils.currentName != "pax_common") {
                        PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_common", 0)
                        PrefUtils.editor = PrefUtils.sharedPreferences.edit()
                        PrefUtils.currentName = "pax_common"
                    }
                    // The new mode is the opposite of the current one: in dark theme this stores 0
                    // and sets themeMode to 0, while the else branch stores 1.
                    PrefUtils.putPref(0, "THEME_MODE")
                    PaxDeviceHelper.themeMode = 0
                    arrayListOf("明亮主题")
                    AnalyticsReporter.reportEvent(AnalysisCategory.APPLICATION, AnalysisEvent.SLIDE_MENU_ITEM_CLICK)
                } else {
                    if (PrefUtils.currentName != "pax_common") {
                        PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_common", 0)
                        PrefUtils.editor = PrefUtils.sharedPreferences.edit()
                        PrefUtils.currentName = "pax_common"
                    }
                    PrefUtils.putPref(1, "THEME_MODE")
                    PaxDeviceHelper.themeMode = 1
                    arrayListOf("暗黑主题")
                    AnalyticsReporter.reportEvent(AnalysisCategory.APPLICATION, AnalysisEvent.SLIDE_MENU_ITEM_CLICK)
                }
                // Reloading makes the new theme take effect; with no current activity, the change
                // only applies to screens opened later.
                PaxBaseActivity.currentActivity?.let { ActivityReloader.reload(it) }
            }
            21 -> {
                // Types 21 and 22 differ only in the label string passed with the request.
                PaxApplication.instance.openMembershipPage(PaxBaseActivity.currentActivity, "我的", null)
            }
            22 -> {
                PaxApplication.instance.openMembershipPage(PaxBaseActivity.currentActivity, "移动端侧边栏升级", null)
            }
            else -> {}
        }
    }

}
