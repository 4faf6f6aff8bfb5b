/*
 * Touch listener whose mode, fixed at construction, selects one of four behaviours. Mode 0 and the
 * default mode ask the touched view's parent not to intercept the gesture on press and move, and
 * they lift that request later, so the view rather than its parent keeps the gesture. Both of
 * these modes return false, so the view still handles each event itself. Modes 1 and 2 consume
 * every touch by returning true.
 */
package com.mobile.shannon.pax.aigc;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.mobile.shannon.pax.floatball.FloatChooseDocView;
import com.mobile.shannon.pax.study.writingpolish.WritingPolishActivity;

public final class DocShareLazyInit implements View.OnTouchListener {
    public final int mode;

    public DocShareLazyInit(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // Keeps the parent from intercepting while the touch is down or moving
                Integer eventAction = motionEvent != null ? Integer.valueOf(motionEvent.getAction()) : null;
                if (eventAction != null && eventAction.intValue() == 0) {
                    ViewParent parent = view != null ? view.getParent() : null;
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                } else if (eventAction == null || eventAction.intValue() != 2) {
                    if (view != null) {
                        ViewParent parent2 = view.getParent();
                        if (parent2 != null) {
                            parent2.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else {
                    if (view != null) {
                        ViewParent parent3 = view.getParent();
                        if (parent3 != null) {
                            parent3.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    return false;
                }
                return false;
            case 1:
                // Mode 1 only reads a static constant of FloatChooseDocView and then consumes the
                // event, so the view's own handling does not see it.
                int i = FloatChooseDocView.DEFAULT_STATE;
                return true;
            case 2:
                int i2 = WritingPolishActivity.INVALID_ID;
                return true;
            default:
                // The default mode has no null checks, so it needs a non-null event and a view
                // that has a parent.
                int action = motionEvent.getAction();
                if (action != 0) {
                    // Here only up (1) lifts the block; down and move set it, and any other
                    // action, such as cancel, leaves it as it was.
                    if (action != 1) {
                        if (action != 2) {
                            return false;
                        }
                    } else {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        return false;
                    }
                }
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
        }
    }
}
