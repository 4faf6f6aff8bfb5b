/*
 * Click listener for keys of a PaxEnKeyboardView whose constructor sets the mode: (view, keyboard)
 * gives mode 1, which calls onKeyClicked, and (keyboard, view) gives mode 0, which calls
 * toggleShift. Both pass the stored view, not the clicked one.
 */
package app.ui.widget;

import android.view.View;

import com.mobile.shannon.pax.widget.PaxEnKeyboardView;

public final /* synthetic */ class KeyboardClickListener implements View.OnClickListener {
    public final int mode;
    public final View view;
    public final PaxEnKeyboardView keyboard;

    public KeyboardClickListener(View view, PaxEnKeyboardView paxEnKeyboardView) {
        this.mode = 1;
        this.view = view;
        this.keyboard = paxEnKeyboardView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PaxEnKeyboardView.toggleShift(this.view, this.keyboard);
                return;
            default:
                PaxEnKeyboardView.onKeyClicked(this.view, this.keyboard);
                return;
        }
    }

    public KeyboardClickListener(PaxEnKeyboardView paxEnKeyboardView, View view) {
        this.mode = 0;
        this.keyboard = paxEnKeyboardView;
        this.view = view;
    }
}
