/*
 * Handles two clicks in the floating document chooser: action 0 steps back one folder, and every
 * other value closes the input container. Going back pops the folder id stack and the title stack
 * together, so the two stacks must keep the same depth. If they do not, a title can be shown for
 * the wrong folder, or popping the title stack can fail.
 */
package com.mobile.shannon.pax.floatball;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;

import com.mobile.shannon.pax.PaxApplication;

import viewutil.ViewUtils;

public final class FloatChooseDocClickListener implements View.OnClickListener {

    public final int actionType;

    public final FloatChooseDocView view;

    public FloatChooseDocClickListener(@org.jetbrains.annotations.NotNull()
    com.mobile.shannon.pax.floatball.FloatChooseDocView view, int actionType) {
        super();
        this.actionType = actionType;
        this.view = view;
    }

    @java.lang.Override()
    public final void onClick(android.view.View it) {
        FloatChooseDocView docView = this.view;
        switch (actionType) {
            case 0:
                // An empty id stack means the current folder is the top one; only a toast is shown
                // and nothing reloads.
                if (docView.getFolderIdStack().isEmpty()) {
                    PrefUtils.showToast(PaxApplication.instance.getString(R.string.already_in_top_folder));
                } else {
                    // Go back to the parent folder.
                    docView.setCurrentFolderId(((Number) docView.getFolderIdStack().pop()).longValue());
                    ((TextView) docView.getRootLayout().findViewById(R.id.mTitleTv)).setText((CharSequence) docView.getTitleStack().pop());
                    // The reload comes after both pops, so it uses the parent's id that was just
                    // set as the current folder.
                    docView.reloadList();
                }
                return;
            default: {
                // Any action other than 0 lands here and acts on the dialog container, not on the
                // folder stacks.
                ViewGroup inputLayout = docView.getDialogContainer();
                // hideSoftInput is given the container view before that view is hidden.
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(inputLayout);
                ViewUtils.hide(inputLayout, true);
                return;
            }
        }
    }
}
