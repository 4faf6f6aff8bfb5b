/*
 * Resets its dialog's bottom sheet to the expanded state each time the sheet starts being dragged,
 * and ignores slide offsets.
 */
package com.mobile.shannon.pax.mywork

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetStateCallback(val dialog: BottomSheetDialog) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only the dragging state triggers the reset, and settling, collapsed and hidden states
        // pass through unchanged.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
