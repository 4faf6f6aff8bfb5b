/*
 * Key listener that turns an Enter key press on the observed view into a click on the target view.
 */
package com.mobile.shannon.pax.aigc;

import android.view.KeyEvent;
import android.view.View;

public final class EnterKeyClickListener implements View.OnKeyListener {
    public final View target;

    public EnterKeyClickListener(View target) {
        this.target = target;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        View target = this.target;
        // 66 is the Enter key code, 0 the key-down action
        if (i != 66 || keyEvent.getAction() != 0) {
            // Enter's key-up and every other key return false so normal handling continues; for
            // Enter the event must be non-null.
            return false;
        }
        target.performClick();
        return true;
    }
}
