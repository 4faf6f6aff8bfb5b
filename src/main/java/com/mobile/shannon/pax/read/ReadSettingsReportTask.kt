/*
 * Syncs the reading settings, then sends three analytics events with the current font type, font
 * size and background color. The color is reported by its theme name when it matches one of the
 * theme colors, and otherwise as its integer value.
 */
package com.mobile.shannon.pax.read

import android.graphics.Color
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.read.appearance.ReadThemeColors

internal suspend fun ReadBaseActivity.ReadSettingsReportTask() {
    // 同步阅读设置
    UserRepository.syncReadSettings { !isFinishing }

    // 上报读字体类型
    AnalyticsReporter.reportEvent(AnalysisCategory.READ, AnalysisEvent.READ_FONT_TYPE_CHOOSE, arrayListOf(ReadFontUtils.fontType.toString()))

    // 上报读字体大小
    AnalyticsReporter.reportEvent(AnalysisCategory.READ, AnalysisEvent.READ_FONT_SIZE_CHOOSE, arrayListOf(ReadFontUtils.fontSize.toString()))

    // 上报读背景颜色
    AnalyticsReporter.reportEvent(AnalysisCategory.USER_SETTING, AnalysisEvent.READ_BG_COLOR_CHOOSE, arrayListOf(ReadFontUtils.bgColor.let { color ->
        var colorStr = color.toString()
        // Every theme color is checked and the last match wins. If `parseColor` throws on any
        // entry, the whole lookup falls back to the integer string.
        try {
            for (themeColor in ReadThemeColors.themeColors) {
                if (Color.parseColor(themeColor.first) == color) {
                    colorStr = themeColor.second
                }
            }
        } catch (e: Throwable) {
            colorStr = color.toString()
        }
        colorStr
    }))
}
