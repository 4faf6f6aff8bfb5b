/*
 * Handles picks from the settings screen's choice lists, with the branch number fixed at
 * construction deciding which setting a (position, label) pair changes. Depending on the branch,
 * it opens a web page or screen, or it saves the choice through the shared PrefUtils file state or
 * through AppFlags. It then updates the matching label in the activity binding and reports a
 * preference-choice analytics event. The language branch always reloads the activity. The theme
 * branch reloads only when the mode changes or the position matches no case. Branches 0, 1, 2 and
 * 4 never reload.
 */
package com.mobile.shannon.pax.user.setting

import android.content.Intent
import app.ui.util.AppContextHolder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.ServerUrls
import com.mobile.shannon.pax.appfunc.ThirdSDKActivity
import com.mobile.shannon.pax.appfunc.ActivityReloader
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.web.WebViewActivity
import com.mobile.shannon.pax.PaxApplication
import java.util.Locale

/**
 * Branches:
 * 0 = terms and conditions / privacy policy / third-party SDK list
 * 1 = correction style (British / American English)
 * 2 = pronunciation style (British / American English)
 * 3 = app language
 * 4 = book page turning orientation
 * else = theme mode
 */
class SettingClickHandler(
    private val activity: SettingActivity,
    private val branch: Int
) : (Int, String?) -> Unit {

    /**
     * pos is the tapped index and drives most branches; item is the shown label, matched only by
     * the language branch and used by branch 4 as the new label text.
     */
    override fun invoke(pos: Int, item: String?) {
        when (branch) {
            0 -> when (pos) {
                0 -> {
                    val url = ServerUrls.licenseAgreementUrls
                    val title = activity.getString(R.string.terms_and_conditions)
                    // A null or blank URL from ServerUrls makes the tap do nothing instead of
                    // opening a web view with no page.
                    if (!url.isNullOrBlank()) {
                        val intent = Intent(activity, WebViewActivity::class.java)
                        intent.putExtra("WEB_VIEW_URL", url)
                        intent.putExtra("WEB_TITLE", title)
                        activity.startActivity(intent)
                    }
                }
                1 -> {
                    val url = ServerUrls.privacyPolicyUrls
                    val title = activity.getString(R.string.privacy_policy)
                    if (!url.isNullOrBlank()) {
                        val intent = Intent(activity, WebViewActivity::class.java)
                        intent.putExtra("WEB_VIEW_URL", url)
                        intent.putExtra("WEB_TITLE", title)
                        activity.startActivity(intent)
                    }
                }
                2 -> activity.startActivity(Intent(activity, ThirdSDKActivity::class.java))
            }
            // Positions other than 0 and 1 change nothing, both here and in the pronunciation
            // branch.
            1 -> when (pos) {
                0 -> {
                    activity.userSettingBinding.fifthText.text = activity.getString(R.string.british_english)
                    // PrefUtils keeps one current file as shared state, and reopening pax_user
                    // here makes the CORRECTION_PREF write land in that file. sharedPreferences
                    // must be set before editor is created from it, and currentName is recorded
                    // last so later calls skip the reopen.
                    if (PrefUtils.currentName != "pax_user") {
                        PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
                        PrefUtils.editor = PrefUtils.sharedPreferences.edit()
                        PrefUtils.currentName = "pax_user"
                    }
                    PrefUtils.putPref("BRITISH_ENGLISH", "CORRECTION_PREF")
                    arrayListOf("british_english_correction")
                    // Every successful choice in this handler reports the same USER_SETTING /
                    // PREFERENCE_SETTING_CHOOSE pair, and the call itself carries no value naming
                    // the option picked.
                    AnalyticsReporter.reportEvent(AnalysisCategory.USER_SETTING, AnalysisEvent.PREFERENCE_SETTING_CHOOSE)
                }
                1 -> {
                    activity.userSettingBinding.fifthText.text = activity.getString(R.string.american_english)
                    if (PrefUtils.currentName != "pax_user") {
                        PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
                        PrefUtils.editor = PrefUtils.sharedPreferences.edit()
                        PrefUtils.currentName = "pax_user"
                    }
                    PrefUtils.putPref("AMERICAN_ENGLISH", "CORRECTION_PREF")
                    arrayListOf("american_english_correction")
                    AnalyticsReporter.reportEvent(AnalysisCategory.USER_SETTING, AnalysisEvent.PREFERENCE_SETTING_CHOOSE)
                }
            }
            2 -> when (pos) {
                0 -> {
                    activity.userSettingBinding.ninthText.text = activity.getString(R.string.british_english)
                    // Pronunciation goes through AppFlags rather than PrefUtils, so no file
                    // switch is needed here.
                    AppFlags.saveBritishPronunciation()
                    arrayListOf("british_english_pronunciation")
                    AnalyticsReporter.reportEvent(AnalysisCategory.USER_SETTING, AnalysisEvent.PREFERENCE_SETTING_CHOOSE)
                }
                1 -> {
                    activity.userSettingBinding.ninthText.text = activity.getString(R.string.american_english)
                    AppFlags.saveAmericanPronunciation()
                    arrayListOf("american_english_pronunciation")
                    AnalyticsReporter.reportEvent(AnalysisCategory.USER_SETTING, AnalysisEvent.PREFERENCE_SETTING_CHOOSE)
                }
            }
            3 -> {
                // The label is matched as an exact string; a label matching neither case leaves
                // the locale alone but still reaches the reload below.
                when (item) {
                    "\u7b80\u4f53\u4e2d\u6587" -> {
                        val application = PaxApplication.instance
                        // The locale is applied to the application instance, not to this activity;
                        // the activity is reloaded afterwards.
                        LanguageUtils.applyLocale(application, Locale.CHINESE)
                        arrayListOf("chinese")
                        AnalyticsReporter.reportEvent(AnalysisCategory.USER_SETTING, AnalysisEvent.PREFERENCE_SETTING_CHOOSE)
                    }
                    "English" -> {
                        val application = PaxApplication.instance
                        LanguageUtils.applyLocale(application, Locale.ENGLISH)
                        arrayListOf("english")
                        AnalyticsReporter.reportEvent(AnalysisCategory.USER_SETTING, AnalysisEvent.PREFERENCE_SETTING_CHOOSE)
                    }
                }
                ActivityReloader.reload(activity)
            }
            4 -> {
                // The label is set from item even when pos matches neither case below, in which
                // case no orientation is saved.
                activity.userSettingBinding.fourthText.text = item
                when (pos) {
                    // Positions map inversely to stored values: tapping position 0 saves 1 and
                    // position 1 saves 0.
                    0 -> AppFlags.saveBookPageTurningOrientation(1)
                    1 -> AppFlags.saveBookPageTurningOrientation(0)
                }
            }
            else -> {
                when (pos) {
                    // Re-picking the current mode returns early, skipping the write, the label
                    // change, the event and the reload. For example, themeMode 2 with pos 0 writes
                    // 0, shows the light label and reloads, while themeMode 0 with pos 0 returns
                    // at once.
                    0 -> if (PaxDeviceHelper.themeMode != 0) {
                        // This is the same pax_common switch the font callback uses, so THEME_MODE
                        // is written to the common file and not to whichever file PrefUtils last
                        // had open.
                        if (PrefUtils.currentName != "pax_common") {
                            PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_common", 0)
                            PrefUtils.editor = PrefUtils.sharedPreferences.edit()
                            PrefUtils.currentName = "pax_common"
                        }
                        PrefUtils.putPrefCommit(0, "THEME_MODE")
                        // The in-memory mode is updated after the write, so PaxDeviceHelper reads
                        // 0 once the activity refreshes.
                        PaxDeviceHelper.themeMode = 0
                        activity.userSettingBinding.seventhText.text = activity.getString(R.string.light_theme)
                        arrayListOf("light_mode")
                        AnalyticsReporter.reportEvent(AnalysisCategory.USER_SETTING, AnalysisEvent.PREFERENCE_SETTING_CHOOSE)
                    } else {
                        return
                    }
                    1 -> if (PaxDeviceHelper.themeMode != 1) {
                        if (PrefUtils.currentName != "pax_common") {
                            PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_common", 0)
                            PrefUtils.editor = PrefUtils.sharedPreferences.edit()
                            PrefUtils.currentName = "pax_common"
                        }
                        PrefUtils.putPrefCommit(1, "THEME_MODE")
                        PaxDeviceHelper.themeMode = 1
                        activity.userSettingBinding.seventhText.text = activity.getString(R.string.dark_theme)
                        arrayListOf("dark_mode")
                        AnalyticsReporter.reportEvent(AnalysisCategory.USER_SETTING, AnalysisEvent.PREFERENCE_SETTING_CHOOSE)
                    } else {
                        return
                    }
                    // Here positions map directly to stored modes, so position 2 stores 2 and
                    // shows the follow-system label, unlike the inverted page-turning branch.
                    2 -> if (PaxDeviceHelper.themeMode != 2) {
                        if (PrefUtils.currentName != "pax_common") {
                            PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_common", 0)
                            PrefUtils.editor = PrefUtils.sharedPreferences.edit()
                            PrefUtils.currentName = "pax_common"
                        }
                        PrefUtils.putPrefCommit(2, "THEME_MODE")
                        PaxDeviceHelper.themeMode = 2
                        activity.userSettingBinding.seventhText.text = activity.getString(R.string.follow_system)
                        arrayListOf("follow_system")
                        AnalyticsReporter.reportEvent(AnalysisCategory.USER_SETTING, AnalysisEvent.PREFERENCE_SETTING_CHOOSE)
                    } else {
                        return
                    }
                }
                // This line runs after a changed mode and also when pos is outside 0–2, since that
                // when has no else branch to return.
                ActivityReloader.reload(activity)
            }
        }
    }
}
