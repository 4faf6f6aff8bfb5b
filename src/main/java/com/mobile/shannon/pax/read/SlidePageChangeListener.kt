/*
 * Reacts to slide page changes by applying the same drawer lock rule as `SlideDrawerListener`. It
 * also remembers the selected page index in the `pax_user` preference file, so that
 * `ReadBaseActivity.openPage` can return to it.
 */
package com.mobile.shannon.pax.read

import android.content.Context
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import app.ui.util.AppContextHolder
import com.mobile.shannon.base.utils.PrefUtils

class SlidePageChangeListener(private val drawerLayout: DrawerLayout?, val type: String) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        when (position) {
            // Page 0 unlocks the drawer and every other page locks it open, mirroring
            // `onDrawerOpened`.
            0 -> drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            else -> drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
        }

        // 切换到 pax_user 偏好文件
        if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_user") {
            // This reassigns the global `PrefUtils` preferences and editor, so later `PrefUtils`
            // calls anywhere also write to `pax_user`.
            com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", Context.MODE_PRIVATE)
            com.mobile.shannon.base.utils.PrefUtils.editor = com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.edit()
            com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_user"
        }

        // 记录上次选中的页面index，书籍和txt共用一个key
        val key = if (type == "book" || type == "txt") "LAST_BOOK_READ_SLIDE_PAGE_SELECT_INDEX" else "LAST_NEWS_READ_SLIDE_PAGE_SELECT_INDEX"
        // Stores the index on every selection, so the last page chosen is the one that gets saved.
        PrefUtils.putPref(position, key)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

}
