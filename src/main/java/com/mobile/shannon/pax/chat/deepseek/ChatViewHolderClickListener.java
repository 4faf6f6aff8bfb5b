/*
 * Click handler bound to one BaseViewHolder row. Modes 0, 1 and 2 each hide the soft keyboard
 * using the row's mRootContainer view. Any other mode forwards the click to the row's mRootLayout,
 * so that view's own listener handles it.
 */
package com.mobile.shannon.pax.chat.deepseek;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.shannon.pax.R;

public final class ChatViewHolderClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final int mode;

    public ChatViewHolderClickListener(BaseViewHolder baseViewHolder, int mode) {
        this.mode = mode;
        this.holder = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int rootContainerId = R.id.mRootContainer;
                // The row view is passed to KeyboardUtils.hideSoftInput, which uses that view to
                // hide the keyboard for its window.
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this.holder.getView(rootContainerId));
                return;
            case 1:
                int rootContainerId2 = R.id.mRootContainer;
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this.holder.getView(rootContainerId2));
                return;
            case 2:
                int rootContainerId3 = R.id.mRootContainer;
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this.holder.getView(rootContainerId3));
                return;
            default:
                // performClick runs mRootLayout's click listener immediately, so a tap on this
                // view acts like a tap on mRootLayout.
                this.holder.getView(R.id.mRootLayout).performClick();
                return;
        }
    }
}
