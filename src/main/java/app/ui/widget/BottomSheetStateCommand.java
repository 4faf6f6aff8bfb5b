/*
 * Accessibility action that moves the bottom sheet to a fixed state through setState; it always
 * reports success and ignores the view and arguments.
 */
package app.ui.widget;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.mobile.shannon.pax.widget.BottomSheetBehavior1;

public final /* synthetic */ class BottomSheetStateCommand implements AccessibilityViewCommand {
    public final BottomSheetBehavior1 behavior;
    /**
     * Passed unchanged to setState on every perform.
     */
    public final int state;

    public /* synthetic */ BottomSheetStateCommand(BottomSheetBehavior1 bottomSheetBehavior1, int i) {
        this.behavior = bottomSheetBehavior1;
        this.state = i;
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        this.behavior.setState(this.state);
        return true;
    }
}
