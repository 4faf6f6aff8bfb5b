package com.mobile.shannon.pax.read;

import android.content.Context;

import c6.o_2;

import h5.m_2;

import kotlinx.coroutines.w_2;

import s5.l;

import s7.ResourceUtils;

public final class ReadRequestAction implements l {
    public final int type;
    public final Context context;
    public final String text;
    public final Integer id;
    public final String realText;

    public ReadRequestAction(int type, Context context, Integer id, String text, String realText) {
        this.type = type;
        this.context = context;
        this.text = text;
        this.id = id;
        this.realText = realText;
    }

    @Override
    public final Object invoke(Object obj) {
        m_2 unit = m_2.a;
        String str = this.realText;
        Context context2 = this.context;
        // Both branches run on the same dispatcher in the context's scope; type 0 makes the mark
        // public and any other type reports it as modified.
        switch (this.type) {
            case 0:
                // The realText is passed separately from the displayed text.
                w_2.m(ResourceUtils.getCoroutineScope(context2), o_2.a, new MarkSetPublicTask(context2, this.id, this.text, str, null), 2);
                return unit;
            default:
                w_2.m(ResourceUtils.getCoroutineScope(context2), o_2.a, new NotifyMarkModifiedCoroutine(context2, this.id, this.text, str, null), 2);
                return unit;
        }
    }
}
