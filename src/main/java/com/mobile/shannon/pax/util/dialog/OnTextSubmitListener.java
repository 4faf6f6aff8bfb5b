package com.mobile.shannon.pax.util.dialog;

/**
 * Callback that receives the text the user submitted.
 */
public interface OnTextSubmitListener {
    public abstract void onTextSubmitted(String text);
}
