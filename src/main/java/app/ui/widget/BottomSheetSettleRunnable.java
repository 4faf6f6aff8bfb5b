/*
 * Animation-frame step that keeps the behaviour's drag helper settling and, once settling stops or
 * no helper exists, sets the behaviour's state to targetState.
 */
package app.ui.widget;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.mobile.shannon.pax.widget.BottomSheetBehavior1;

public final class BottomSheetSettleRunnable implements Runnable {
    public final BottomSheetBehavior1 behavior;
    /**
     * Cleared at the end of every run, even when the runnable has just posted itself again.
     */
    public boolean posted;
    public int targetState;
    public final View view;

    public BottomSheetSettleRunnable(BottomSheetBehavior1 behavior, View view, int i) {
        this.behavior = behavior;
        this.view = view;
        this.targetState = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BottomSheetBehavior1 bottomSheetBehavior = this.behavior;
        ViewDragHelper viewDragHelper = bottomSheetBehavior.viewDragHelper;
        if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
            // Posts itself for the next animation frame while continueSettling reports further
            // movement.
            ViewCompat.postOnAnimation(this.view, this);
        } else {
            bottomSheetBehavior.setStateInternal(this.targetState);
        }
        this.posted = false;
    }
}
