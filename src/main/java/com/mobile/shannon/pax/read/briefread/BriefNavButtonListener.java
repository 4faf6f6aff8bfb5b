/*
 * Forwards navigation button clicks to one of the two callbacks held by BriefFlowPagerAdapter.
 * Types 0 and 2 both invoke listener, while 1 and any other value both invoke listener2, so two
 * button kinds can share each callback.
 */
package com.mobile.shannon.pax.read.briefread;

import android.view.View;

public final class BriefNavButtonListener implements View.OnClickListener {
    public final int type;
    public final BriefFlowPagerAdapter adapter;

    public BriefNavButtonListener(BriefFlowPagerAdapter briefFlowPagerAdapter, int type) {
        this.type = type;
        this.adapter = briefFlowPagerAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BriefFlowPagerAdapter briefFlowPagerAdapter = this.adapter;
        switch (this.type) {
            case 0:
                // The adapter field is read at click time, not when the listener is built, so a
                // callback set after construction is still used; a null callback makes the click
                // do nothing.
                BriefReadFlowFunction briefReadFlowFunction = briefFlowPagerAdapter.listener;
                if (briefReadFlowFunction != null) {
                    briefReadFlowFunction.invoke();
                    return;
                }
                return;
            case 1:
                BriefReadFlowFunction briefReadFlowFunction2 = briefFlowPagerAdapter.listener2;
                if (briefReadFlowFunction2 != null) {
                    briefReadFlowFunction2.invoke();
                    return;
                }
                return;
            case 2:
                BriefReadFlowFunction briefReadFlowFunction3 = briefFlowPagerAdapter.listener;
                if (briefReadFlowFunction3 != null) {
                    briefReadFlowFunction3.invoke();
                    return;
                }
                return;
            default:
                BriefReadFlowFunction briefReadFlowFunction4 = briefFlowPagerAdapter.listener2;
                if (briefReadFlowFunction4 != null) {
                    briefReadFlowFunction4.invoke();
                    return;
                }
                return;
        }
    }
}
