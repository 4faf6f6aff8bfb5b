/*
 * Touch listener that acts on one target object whose type depends on mode. Mode 0 locks scrolling
 * in a ChatPaperFragment. Modes 2 and 4 close all drawers, and mode 3 hides the keyboard in
 * FeedBackDetailActivity. These four return false, so the touched view still handles the event.
 * Mode 1 and any other mode finish their activity and consume the touch.
 */
package com.mobile.shannon.pax.chat.deepseek;

import android.view.MotionEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.mobile.shannon.pax.home.writer.TextInputActivity;
import com.mobile.shannon.pax.user.feedback.FeedBackDetailActivity;
import com.mobile.shannon.pax.user.pitayaservice.torvotro.ExpertServiceQrCodeActivity;

import drawer.DrawerHelper;

public final class MultiTouchListener implements View.OnTouchListener {
    public final int mode;
    /**
     * Cast to a mode-specific type on every touch, so it must match the mode given to the
     * constructor.
     */
    public final Object target;

    public MultiTouchListener(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        boolean handled;
        switch (this.mode) {
            case 0:
                ChatPaperFragment fragment = (ChatPaperFragment) this.target;
                // Runs for every event type, not just the start of a touch, so any contact locks
                // scrolling. The false result leaves the event to the view.
                fragment.setScrollLocked(true);
                handled = false;
                break;
            case 1:
                TextInputActivity textInputActivity = (TextInputActivity) this.target;
                int initialMode = TextInputActivity.INITIAL_MODE;
                textInputActivity.finish();
                // Returning true consumes the event. The activity finishes on the first event it
                // receives, normally the initial touch-down.
                return true;
            case 2:
                DrawerLayout mDrawerLayout = (DrawerLayout) this.target;
                int action = event.getAction();
                handled = false;
                // 0 is MotionEvent.ACTION_DOWN, so the drawers close once when the touch starts
                // and not on each move or release.
                if (action == 0) {
                    mDrawerLayout.closeDrawers();
                    break;
                }
                break;
            case 3:
                FeedBackDetailActivity feedBackDetailActivity = (FeedBackDetailActivity) this.target;
                int defaultKey = FeedBackDetailActivity.DEFAULT_KEY;
                // The keyboard is hidden only on ACTION_DOWN. Returning false still lets the view
                // process the rest of the gesture.
                if (event.getAction() == 0) {
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(feedBackDetailActivity);
                }
                handled = false;
                break;
            case 4:
                int action2 = event.getAction();
                handled = false;
                if (action2 == 0) {
                    // Same as mode 2, but the DrawerLayout is reached through the DrawerHelper's
                    // drawerLayout field.
                    DrawerLayout drawerLayout = ((DrawerHelper) this.target).drawerLayout;
                    drawerLayout.closeDrawers();
                    break;
                }
                break;
            default:
                // Any mode outside 0 to 4 lands here and closes ExpertServiceQrCodeActivity on the
                // first touch it sees.
                ExpertServiceQrCodeActivity qrCodeActivity = (ExpertServiceQrCodeActivity) this.target;
                int defaultIndex = ExpertServiceQrCodeActivity.defaultIndex;
                qrCodeActivity.finish();
                return true;
        }
        return handled;
    }
}
