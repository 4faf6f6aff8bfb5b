package com.mobile.shannon.pax.common

import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.controllers.PaxDeviceHelper

object BottomSheetHelper {
    /**
     * One sixth of ScreenUtils.getAppScreenWidth() on each side, applied only in phone mode.
     */
    val sidePadding = ScreenUtils.getAppScreenWidth() / 6

    /**
     * In compact mode the sheet is expanded only when force is true.
     */
    /** [expandSheet] under the name the edit-history preview uses. */
    fun setup(sheet: BottomSheetDialog, force: Boolean) = expandSheet(sheet, force)

    fun expandSheet(sheet: BottomSheetDialog, force: Boolean) {
        if(!isCompactMode() || force) {
            sheet.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun setSheetPeekHeight(sheetView: View) {
        if(!isCompactMode()) {
            val behavior = BottomSheetBehavior.from(sheetView.parent as View)
            // Peek height is half of ScreenUtils.getScreenHeight(); compact mode keeps the behavior's existing peek
            // height.
            behavior.peekHeight = ScreenUtils.getScreenHeight() / 2
        }
    }

    fun applyHorizontalPadding(view: View?) {
        if (isPhoneMode()) {
            view?.apply {
                setPadding(sidePadding, 0, sidePadding, 0)
            }
        }
    }

    fun getSheetWidth(): Int {
        val divider =
            if(isPhoneMode()) 7.2f
            else if(isTabletMode()) 4.5f
            else 2.9f
        return (ScreenUtils.getAppScreenWidth() / divider).toInt()
    }

    @JvmStatic
    fun getColumnCount(): Int {
        return if(isPhoneMode()) {
            6
        } else if(isTabletMode()) {
           4
        } else {
           2
        }
    }

    fun getItemWidth(): Int {
        val divider =
            if(isPhoneMode()) 7.2f
            else if(isTabletMode()) 5.2f
            else 4f
        return (ScreenUtils.getAppScreenWidth() / divider).toInt()
    }

    fun getContentWidth(): Int {
        // width minus the padding on both sides
        return if(isPhoneMode()) {
            // With sidePadding at a sixth per side, this leaves about two thirds of ScreenUtils.getAppScreenWidth(), less
            // any truncation remainder.
            ScreenUtils.getAppScreenWidth() - (sidePadding * 2)
        } else {
            ScreenUtils.getAppScreenWidth()
        }
    }

    fun getItemHeight(): Int {
        val divider =
            if(isPhoneMode()) 10.3f
            else if(isTabletMode()) 6.2f
            else 4.6f
        return (ScreenUtils.getAppScreenWidth() / divider).toInt()
    }

    /**
     * Value 1 means compact mode; any other value means non-compact.
     */
    @JvmField
    var layoutMode = 1

    /**
     * Phone mode and tablet mode both need a large screen and differ only by compact mode, so on
     * other screens both are false and the last branch applies.
     */
    fun isPhoneMode(): Boolean {
        return PaxDeviceHelper.isLargeScreen() && !isCompactMode()
    }

    fun isTabletMode(): Boolean {
        return PaxDeviceHelper.isLargeScreen() && isCompactMode()
    }

    fun isCompactMode(): Boolean {
        return layoutMode == 1
    }
}
