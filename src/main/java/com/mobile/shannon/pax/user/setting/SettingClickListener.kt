/*
 * Turns a tap on a settings row into one action chosen by the integer code fixed when the listener
 * is built: opening another screen, showing a confirm or choice dialog, opening a web or store
 * page, or closing the settings screen. Choice dialogs pass the picked entry to a
 * SettingClickHandler built with a second code. Confirm dialogs run a SettingActionTask only after
 * the user confirms, and the font chooser reports back through a SettingCallback. Most branches
 * also send a click event tagged with a short label to AnalyticsReporter. No state is kept between
 * clicks; each call reads only itemId and the held activity.
 */
package com.mobile.shannon.pax.user.setting

import android.content.Intent
import android.net.Uri
import android.view.View
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.ServerUrls
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.AppUpdateChecker
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.login.LoginUtils
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.user.feedback.FeedBackHistoryActivity
import com.mobile.shannon.pax.user.other.NoCorrectWordsActivity
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.web.WebViewActivity

/**
 * Click handler for the items of the settings screen; [itemId] selects the action.
 */
class SettingClickListener(val activity: SettingActivity, val itemId: Int) : View.OnClickListener {

    /**
     * The clicked view is never read, so the same itemId always gives the same action whichever
     * view the listener is attached to; each row needs its own instance.
     */
    override fun onClick(view: View) {

        // Every code from 0 to 22 has its own branch; any other value, such as 23 or -1, falls
        // through to the store page in the else branch.
        when (itemId) {
            3 -> activity.startActivity(Intent(activity, MembershipManagementActivity::class.java))

            // Codes 4, 2 and 1 open the same account screen and differ only in the "type" extra
            // passed to it.
            4 -> {
                val intent = Intent(activity, AccountSettingActivity::class.java)
                intent.putExtra("type", "privacy")
                activity.startActivity(intent)
            }
            2 -> {
                val intent = Intent(activity, AccountSettingActivity::class.java)
                intent.putExtra("type", "account_security")
                activity.startActivity(intent)
            }

            1 -> {
                val intent = Intent(activity, AccountSettingActivity::class.java)
                intent.putExtra("type", "personal_info")
                activity.startActivity(intent)
            }

            22 -> {
                val intent = Intent(activity, FeedBackHistoryActivity::class.java)
                activity.startActivity(intent)
            }
            // The analytics event is sent as soon as the dialog is shown, whether or not the user
            // confirms; the cache is cleared only from onConfirm, through SettingActionTask with
            // code 2.
            21 -> {
                DialogHelper.showConfirmDialog(activity, activity.getString(R.string.clear_cache),
                        activity.getString(R.string.clear_cache_hint), activity.getString(R.string.clear),
                        onConfirm = { SettingActionTask(activity, 2).invoke() })

                AnalyticsReporter.reportEvent(AnalysisCategory.USER_SETTING, AnalysisEvent.USER_SETTING_ITEM_CLICK, listOf("clean_cache"))
            }
            // Same pattern as code 21, but SettingActionTask code 1 runs on confirmation; the
            // dialog title and confirm button use the same logout string.
            20 -> {
                DialogHelper.showConfirmDialog(activity, activity.getString(R.string.logout),
                        activity.getString(R.string.logout_hint), activity.getString(R.string.logout),
                        onConfirm = { SettingActionTask(activity, 1).invoke() })

                AnalyticsReporter.reportEvent(AnalysisCategory.USER_SETTING, AnalysisEvent.USER_SETTING_ITEM_CLICK, listOf("logout"))
            }
            19 -> {

                val termsTitle = activity.getString(R.string.terms_and_conditions)
                val policyTitle = activity.getString(R.string.privacy_policy)
                val thirdSdkTitle = activity.getString(R.string.third_sdk_list)
                // The dialog shows the entries in list order: terms, privacy policy, then the
                // appended third-party list, so three titles are shown; SettingClickHandler code 0
                // receives the choice.
                val list = arrayListOf(termsTitle, policyTitle)

                list.add(thirdSdkTitle)

                DiscoverTypeDialogHelper.showSimpleTypeDialog(activity, items = list,
                        onClickListener = SettingClickHandler(activity, 0))

                AnalyticsReporter.reportEvent(AnalysisCategory.USER_SETTING, AnalysisEvent.USER_SETTING_ITEM_CLICK, listOf("policy"))
            }
            8 -> {
                LoginUtils.showContactDialog(activity)
                AnalyticsReporter.reportEvent(AnalysisCategory.USER_SETTING, AnalysisEvent.USER_SETTING_ITEM_CLICK, listOf("official_wechat"))
            }
            7 -> {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                // An implicit VIEW intent, so the system chooses which app opens the web address.
                intent.data = Uri.parse("https://www.website.example")
                activity.startActivity(intent)
                AnalyticsReporter.reportEvent(AnalysisCategory.USER_SETTING, AnalysisEvent.USER_SETTING_ITEM_CLICK, listOf("official_website"))
            }
            6 -> {
                val invokeUrl = ServerUrls.manualUrl
                val title = activity.getString(R.string.help_center)
                // With a null or blank URL nothing opens and the tap has no visible effect, but
                // the analytics event below is still reported.
                if (!invokeUrl.isNullOrBlank()) {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("WEB_VIEW_URL", invokeUrl)
                    intent.putExtra("WEB_TITLE", title)
                    activity.startActivity(intent)
                }

                AnalyticsReporter.reportEvent(AnalysisCategory.USER_SETTING, AnalysisEvent.USER_SETTING_ITEM_CLICK, listOf("help_center"))
            }
            5 -> {
                val invokeUrl = ServerUrls.helpUrl
                val title = activity.getString(R.string.help_manuel)
                // Same guard as code 6, using helpUrl with a different title and event label.
                if (!invokeUrl.isNullOrBlank()) {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("WEB_VIEW_URL", invokeUrl)
                    intent.putExtra("WEB_TITLE", title)
                    activity.startActivity(intent)
                }

                AnalyticsReporter.reportEvent(AnalysisCategory.USER_SETTING, AnalysisEvent.USER_SETTING_ITEM_CLICK, listOf("help_menu"))
            }

            18 -> {
                AppUpdateChecker.checkUpdate(activity, isIgnoreOldVersion = true, showProgress = true)
                AnalyticsReporter.reportEvent(AnalysisCategory.USER_SETTING, AnalysisEvent.USER_SETTING_ITEM_CLICK, listOf("check_update"))
            }
            17 -> {
                // The font chooser is opened for the "app" scope and returns the chosen font
                // through SettingCallback code 0; no analytics event is sent for this row.
                ReadFontUtils.showFontChooser(activity, "app",
                        SettingCallback(activity, 0))
            }
            16 -> {
                activity.startActivity(Intent(activity, NoCorrectWordsActivity::class.java))
            }
            15 -> {
                // Two layout entries with no preselected item; SettingClickHandler code 4 handles
                // the pick.
                val list = listOf(
                        activity.getString(R.string.vertical_continuous),
                        activity.getString(R.string.horizontal_page)
                )
                DiscoverTypeDialogHelper.showSimpleTypeDialog(activity, items = list,
                        onClickListener = SettingClickHandler(activity, 4))
            }
            14 -> {
                val list = arrayListOf(activity.getString(R.string.british_english), activity.getString(R.string.american_english))
                // The current flag decides which entry is passed as selected: when
                // isCorrectionBritish is true the British string is passed, otherwise the American
                // one. Both are the same localized strings that fill the list.
                val language = if (AppFlags.isCorrectionBritish) activity.getString(R.string.british_english) else activity.getString(R.string.american_english)
                DiscoverTypeDialogHelper.showSimpleTypeDialog(activity, items = list,
                        selectedItem = language, onClickListener = SettingClickHandler(activity, 1))
            }
            13 -> {
                val list = arrayListOf(activity.getString(R.string.british_english), activity.getString(R.string.american_english))
                // Same as code 14, but it reads the pronunciation flag and reports to
                // SettingClickHandler code 2, so the two dialogs differ only in the flag and the
                // handler code.
                val language = if (AppFlags.isPronunciationBritish) activity.getString(R.string.british_english) else activity.getString(R.string.american_english)
                DiscoverTypeDialogHelper.showSimpleTypeDialog(activity, items = list,
                        selectedItem = language, onClickListener = SettingClickHandler(activity, 2))
            }
            11 -> {
                // The language names are literals rather than string resources, so they read the
                // same whatever the app's current locale; no entry is preselected.
                val list = arrayListOf("简体中文", "English")
                DiscoverTypeDialogHelper.showSimpleTypeDialog(activity, items = list,
                        onClickListener = SettingClickHandler(activity, 3))
            }
            12 -> {
                // Light, dark and follow-system entries, in that order, go to SettingClickHandler
                // code 5.
                val list = arrayListOf(
                        activity.getString(R.string.light_theme),
                        activity.getString(R.string.dark_theme),
                        activity.getString(R.string.follow_system)
                )
                DiscoverTypeDialogHelper.showSimpleTypeDialog(activity, items = list,
                        onClickListener = SettingClickHandler(activity, 5))
            }
            0 -> {
                // Opens feedback with no hints and no initial title.
                ShareHelper.startFeedBack(activity)
                AnalyticsReporter.reportEvent(AnalysisCategory.USER_SETTING, AnalysisEvent.USER_SETTING_ITEM_CLICK, listOf("feedback"))
            }
            10 -> {
                activity.startActivity(Intent(activity, AdvancedSettingActivity::class.java))
            }
            9 -> {
                // Closes the settings screen itself, which returns to the screen below it in the
                // back stack.
                activity.finish()
            }
            else -> {
                // Rate the app in the store; ignored when no store app can handle it
                try {
                    // The URI is built from the running app's package name, so the store page
                    // opened is always this app's own listing.
                    val uri = Uri.parse("market://details?id=" + activity.packageName)
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: Throwable) {
                }

            }
        }
    }
}
