/*
 * Click listener for the fixed keys of a PaxEnKeyboardView. Mode 0 runs the keyboard's onDelete
 * callback, modes 1, 2 and 3 send "-", "." and an apostrophe to onInput, and any other mode sends
 * a space. Callbacks are read from the keyboard at click time, so ones set after the listener was
 * built are used, and a null callback makes the click do nothing.
 */
package app.ui.widget;

import android.view.View;

import app.function.ValueFunction;
import kotlin.jvm.functions.Function0;

import com.mobile.shannon.pax.widget.PaxEnKeyboardView;

public final /* synthetic */ class KeyboardKeyClickListener implements View.OnClickListener {
    public final int mode;
    public final PaxEnKeyboardView keyboard;

    public /* synthetic */ KeyboardKeyClickListener(PaxEnKeyboardView paxEnKeyboardView, int i) {
        this.mode = i;
        this.keyboard = paxEnKeyboardView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Function0 onDelete = this.keyboard.onDelete;
                if (onDelete != null) {
                    onDelete.invoke();
                }
                return;
            }
            case 1: {
                ValueFunction onInput = this.keyboard.onInput;
                if (onInput != null) {
                    onInput.invoke("-");
                }
                return;
            }
            case 2: {
                ValueFunction onInput = this.keyboard.onInput;
                if (onInput != null) {
                    onInput.invoke(".");
                }
                return;
            }
            case 3: {
                ValueFunction onInput = this.keyboard.onInput;
                if (onInput != null) {
                    onInput.invoke("'");
                }
                return;
            }
            // Any mode above 3, or below 0, types a space.
            default: {
                ValueFunction onInput = this.keyboard.onInput;
                if (onInput != null) {
                    onInput.invoke(" ");
                }
                return;
            }
        }
    }
}
