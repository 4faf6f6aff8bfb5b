package ui;

import com.mobile.shannon.pax.chat.deepseek.InputAlphaListener;

import kotlin.jvm.functions.Function1;

public final class ListenerHolder {

    /**
     * Both fields start null and stay so until assigned; check before use.
     */
    public InputAlphaListener message = null;
    public Function1 config = null;
}
