/*
 * Styles one word-group cell from its mastered count. A finished group shows the tinted icon and
 * the page marker. An untouched group (mastered 0) shows the icon in a theme-dependent grey and
 * dims its number. A partly mastered group shows only the progress ring.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.widget.CircularProgressView
import viewutil.ViewUtils

internal fun WordGroupListAdapter.updateGroupItem(
  view: ImageView,
  progress: CircularProgressView,
  groupNum: TextView,
  mastered: Int,
  pageView: ImageView,
  isFinished: Boolean,
  size: Int
) {
  ViewUtils.showIf(view, isFinished || mastered == 0)
  view.setColorFilter(
    if (isFinished) {
      recentTextColor
    } else if (mastered == 0) {
      Color.parseColor(if (PaxDeviceHelper.isDarkTheme()) "#2c3032" else "#eeeeee")
    } else {
      // Reached only when the showIf above has hidden the icon.
      0
    }
  )
  // The ring is hidden when the group is either untouched or fully mastered
  ViewUtils.hideIf(progress, isFinished || mastered == 0)
  progress.progColor1 = recentTextColor
  // The percentage truncates toward zero; for example, 7 of 20 gives 35 and 1 of 3 gives 33.
  progress.setProgress((mastered.toFloat() / size * 100).toInt())
  groupNum.setTextColor(
    if (mastered == 0) {
      Color.parseColor(if (PaxDeviceHelper.isDarkTheme()) "#7E868A" else "#B8C1C7")
    } else {
      recentTextColor
    }
  )
  ViewUtils.showIf(pageView, isFinished)
}
