package com.mobile.shannon.pax.common

import android.view.View
import com.blankj.utilcode.util.d_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.controllers.ThemeController

object BottomSheetHelper {
    /**
     * One sixth of d_2.f() on each side, applied only in phone mode.
     */
    val sidePadding = d_2.f() / 6

    /**
     * In compact mode the sheet is expanded only when force is true.
     */
    fun expandSheet(sheet: BottomSheetDialog, force: Boolean) {
        if(!isCompactMode() || force) {
            sheet.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun setSheetPeekHeight(sheetView: View) {
        if(!isCompactMode()) {
            val behavior = BottomSheetBehavior.from(sheetView.parent as View)
            // Peek height is half of d_2.b(); compact mode keeps the behavior's existing peek
            // height.
            behavior.peekHeight = d_2.b() / 2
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
        return (d_2.f() / divider).toInt()
    }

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
        return (d_2.f() / divider).toInt()
    }

    fun getContentWidth(): Int {
        // width minus the padding on both sides
        return if(isPhoneMode()) {
            // With sidePadding at a sixth per side, this leaves about two thirds of d_2.f(), less
            // any truncation remainder.
            d_2.f() - (sidePadding * 2)
        } else {
            d_2.f()
        }
    }

    fun getItemHeight(): Int {
        val divider =
            if(isPhoneMode()) 10.3f
            else if(isTabletMode()) 6.2f
            else 4.6f
        return (d_2.f() / divider).toInt()
    }

    /**
     * Value 1 means compact mode; any other value means non-compact.
     */
    var layoutMode = 1

    /**
     * Phone mode and tablet mode both need a large screen and differ only by compact mode, so on
     * other screens both are false and the last branch applies.
     */
    fun isPhoneMode(): Boolean {
        return ThemeController.isLargeScreen() && !isCompactMode()
    }

    fun isTabletMode(): Boolean {
        return ThemeController.isLargeScreen() && isCompactMode()
    }

    fun isCompactMode(): Boolean {
        return layoutMode == 1
    }
}
