/*
 * Supplies lazily computed values and parameterless actions for the base reading activity, chosen
 * by index. The values are intent extras with defaults, a rotation animation and a default listen
 * configuration. The actions toggle bilingual mode, go back, or close the menu and finish. Each
 * invoke builds its result anew.
 */
package com.mobile.shannon.pax.read.bookread

import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import app.navigation.AppNavigator
import app.ui.util.AppContextHolder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.read.bookread.booklisten.BookListenConfig
import java.util.concurrent.LinkedBlockingQueue

private const val PREF_BOOK_READ_BILINGUAL = "BookReadBilingual"

private const val PREFS_NAME = "pax_user"

/** BookReadBaseActivity 的懒加载值与无参回调 */
internal class BookReadLazyValue(private val index: Int, private val activity: BookReadBaseActivity) : () -> Any {
  override fun invoke(): Any =
    when (index) {
      0 -> activity.intent.getStringExtra("book_id") ?: ""
      1 -> {
        // Toggling bilingual mode writes the flipped flag and updates the icon. It then reopens
        // the book at the current character offset and finishes this activity.
        val newValue = !AppFlags.isBookReadBilingual
        // 切换到 pax_user 偏好文件
        if (com.mobile.shannon.base.utils.PrefUtils.currentName != PREFS_NAME) {
          // Preferences, editor and name are switched together, with the editor taken from the new
          // preferences, so putPref below writes into pax_user; mode 0 is private.
          com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences(PREFS_NAME, 0)
          com.mobile.shannon.base.utils.PrefUtils.editor = com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.edit()
          com.mobile.shannon.base.utils.PrefUtils.currentName = PREFS_NAME
        }
        PrefUtils.putPref(newValue, PREF_BOOK_READ_BILINGUAL)
        activity.getBilingualIcon()?.setImageResource(if (newValue) R.drawable.ic_bilingual_read_filled else (if (PaxDeviceHelper.isDarkTheme()) R.drawable.ic_bilingual_read_gray else R.drawable.ic_bilingual_read_black))
        AppNavigator.openBookRead(activity, activity.getCharOffset(), activity.bookId, activity.bookTitle, false, -1, 0)
        // Transitions are disabled on both sides of finish so the restart shows no animation.
        activity.overridePendingTransition(0, 0)
        activity.finish()
        activity.overridePendingTransition(0, 0)
      }
      2 -> AnimationUtils.loadAnimation(activity, R.anim.anim_rotate).apply {
        // Linear interpolation keeps the rotation at constant speed.
        interpolator = LinearInterpolator()
      }
      3 -> {
        BookReadBaseActivity.invokeBackPressed(activity)
      }
      4 -> {
        activity.closeMenu()
        activity.finish()
      }
      5 -> activity.intent.getStringExtra("book_type") ?: ""
      6 -> activity.intent.getBooleanExtra("first_read", false)
      7 -> activity.intent.getIntExtra("already_read_percent", -1)
      else -> BookListenConfig().apply {
        playQueue = LinkedBlockingQueue(5)
        playbackSpeeds = arrayListOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
        // Index 2 selects 1.0f, normal speed, from the six listed speeds.
        speedIndex = 2
      }
    }
}
