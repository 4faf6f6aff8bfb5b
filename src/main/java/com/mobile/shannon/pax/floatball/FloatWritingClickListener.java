/*
 * Dispatches clicks in the floating writing view by actionType: 0 and 1 send UNDO and REDO through
 * the web view's JsBridge, 2 closes the writing window, 3 toggles the menu, and any other value
 * hides the menu. The JavaScript calls pass null for both extra arguments. They are skipped
 * silently when the web view or its bridge is absent.
 */
package com.mobile.shannon.pax.floatball;

import android.view.View;
import android.view.ViewGroup;

import com.mobile.shannon.pax.web.JsBridge;
import com.mobile.shannon.pax.web.JsBridgeEvent;
import com.mobile.shannon.pax.web.PaxWebView;

import viewutil.ViewUtils;

public final class FloatWritingClickListener implements View.OnClickListener {

    public final int actionType;

    public final FloatWritingView view;

    public FloatWritingClickListener(@org.jetbrains.annotations.NotNull()
    com.mobile.shannon.pax.floatball.FloatWritingView view, int actionType) {
        super();
        this.actionType = actionType;
        this.view = view;
    }

    @java.lang.Override()
    public final void onClick(android.view.View v) {
        FloatWritingView writingView = this.view;
        switch (actionType) {
            case 0: {
                // The web view and its bridge are fetched on every click, so ones attached after
                // this listener was created still receive the event.
                PaxWebView webView = writingView.getWebView();
                if (webView != null) {
                    JsBridge jsBridge = webView.getMJsBridge();
                    if (jsBridge != null) {
                        jsBridge.invokeJsBridge(JsBridgeEvent.UNDO, null, null);
                    }
                }
                return;
            }
            case 1: {
                // Same null-guarded path as undo; only the event sent differs.
                PaxWebView webView = writingView.getWebView();
                if (webView != null) {
                    JsBridge jsBridge = webView.getMJsBridge();
                    if (jsBridge != null) {
                        jsBridge.invokeJsBridge(JsBridgeEvent.REDO, null, null);
                    }
                }
                return;
            }
            case 2: {
                // The global current document is cleared before both the tracked writing view and
                // this view are hidden.
                FloatWindowManager.currentDoc = null;
                // FloatWindowManager.writingView may be a different instance from this listener's
                // view, so both are hidden; when they are the same, the view is simply hidden
                // twice.
                FloatWritingView shownView = FloatWindowManager.writingView;
                if (shownView != null) {
                    ViewUtils.hide(shownView, true);
                }
                ViewUtils.hide(writingView, true);
                return;
            }
            case 3: {
                View menu = writingView.menuLayout;
                // A null menu matches neither branch, so the click is ignored.
                if (menu != null && menu.getVisibility() == View.VISIBLE) {
                    ViewUtils.hide(menu, true);
                } else if (menu != null) {
                    ViewUtils.show(menu, true);
                }
                return;
            }
            default: {
                // Any other action hides the menu without checking its current visibility.
                ViewGroup menu = writingView.menuLayout;
                if (menu != null) {
                    ViewUtils.hide(menu, true);
                }
                return;
            }
        }
    }
}
