/*
 * Keeps a bottom sheet dialog from being dragged shut by putting the sheet back to fully expanded
 * as soon as the user starts dragging it.
 */
package com.mobile.shannon.pax.study

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpandCallback(val dialog: BottomSheetDialog) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            // Setting the state here overrides the drag, so a swipe cannot close the sheet.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
