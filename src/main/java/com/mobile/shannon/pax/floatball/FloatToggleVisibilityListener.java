/*
 * Toggles one TextView's visibility on each click through ViewUtils, passing true as the second
 * argument of both hide and show.
 */
package com.mobile.shannon.pax.floatball;

import android.view.View;
import android.widget.TextView;

import viewutil.ViewUtils;

public final class FloatToggleVisibilityListener implements View.OnClickListener {

    public final int actionType;

    public final TextView view;

    public FloatToggleVisibilityListener(@org.jetbrains.annotations.NotNull()
    android.widget.TextView view, int actionType) {
        super();
        this.actionType = actionType;
        this.view = view;
    }

    @java.lang.Override()
    public final void onClick(android.view.View v) {
        // Both action types toggle the view between shown and hidden.
        View target = view;
        // Any state other than VISIBLE, whether INVISIBLE or GONE, leads to show.
        if (target.getVisibility() == View.VISIBLE) {
            ViewUtils.hide(target, true);
        } else {
            ViewUtils.show(target, true);
        }
    }
}
