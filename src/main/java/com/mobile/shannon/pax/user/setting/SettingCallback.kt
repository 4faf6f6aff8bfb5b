/*
 * Applies a result handed back to the settings screen, either a chosen font or an app update check
 * response, according to the branch fixed at construction. The font path first stores the font in
 * ReadFontUtils and switches the shared PrefUtils state to the pax_common file. It then persists
 * the font, restyles the third label and reloads the activity. The update path only shows or hides
 * the second image.
 */
package com.mobile.shannon.pax.user.setting

import app.ui.util.AppContextHolder
import com.blankj.utilcode.util.AppUtils
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.appfunc.ActivityReloader
import com.mobile.shannon.pax.entity.CheckAppUpdateResponse
import com.mobile.shannon.pax.entity.resource.FontItem
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import viewutil.ViewUtils

/**
 * Branches:
 * 0 = app font chosen (FontItem)
 * else = app update check result (CheckAppUpdateResponse)
 */
class SettingCallback(
    private val activity: SettingActivity,
    private val branch: Int
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (branch) {
            0 -> {
                // A null or non-FontItem argument makes this cast throw, so the caller must pair
                // this branch with font data.
                val item = data as FontItem
                ReadFontUtils.appFontType = item.font
                if (PrefUtils.currentName != "pax_common") {
                    PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_common", 0)
                    PrefUtils.editor = PrefUtils.sharedPreferences.edit()
                    PrefUtils.currentName = "pax_common"
                }
                PrefUtils.putPrefCommit(ReadFontUtils.appFontType, "APP_FONT_TYPE")
                activity.userSettingBinding.thirdText.apply {
                    text = item.fontFamily
                    typeface = ReadFontUtils.getTypeface(item.font)
                }
                ActivityReloader.reload(activity)
            }
            else -> {
                val res = data as CheckAppUpdateResponse
                // For example, installed version code 120 against a response of 121 shows the
                // image, while 121 against 121 hides it.
                ViewUtils.setVisible(activity.userSettingBinding.secondImage, AppUtils.getAppVersionCode() < res.versionCode)
            }
        }
    }
}
