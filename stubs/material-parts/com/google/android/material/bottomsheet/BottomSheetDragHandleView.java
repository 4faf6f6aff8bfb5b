// Stand-in for Material's BottomSheetDragHandleView (newer than the Material on the class path): the
// drag handle of a bottom sheet, whose click or accessibility action expands or collapses the sheet.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public class BottomSheetDragHandleView extends AppCompatImageView {
    public BottomSheetBehavior<?> behavior;

    public BottomSheetDragHandleView(Context context) {
        super(context);
    }

    /** Expands a collapsed sheet and collapses an expanded one; false when no sheet is attached. */
    public boolean toggleBottomSheet() {
        if (behavior == null) return false;
        behavior.setState(behavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
        return true;
    }

    public static boolean a(BottomSheetDragHandleView handle, View view, AccessibilityViewCommand.CommandArguments arguments) {
        return handle.toggleBottomSheet();
    }
}
