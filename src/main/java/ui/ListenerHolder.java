package ui;

import com.mobile.shannon.pax.chat.deepseek.InputAlphaListener;

import s5.l;

public final class ListenerHolder {

    /**
     * Both fields start null and stay so until assigned; check before use.
     */
    public InputAlphaListener message = null;
    public l config = null;
}
