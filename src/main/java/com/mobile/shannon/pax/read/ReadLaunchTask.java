package com.mobile.shannon.pax.read;

import android.content.Context;

import c6.o_2;

import h5.m_2;

import kotlinx.coroutines.w_2;

import s5.a_2;

import s7.ResourceUtils;

public final class ReadLaunchTask implements a_2 {
    public final int type;
    public final Context context;
    public final Integer id;
    public final String text;

    /**
     * The two constructors differ only in argument order: (Integer, String) selects type 0 and
     * (String, Integer) selects type 1.
     */
    public ReadLaunchTask(Context context2, Integer num, String str) {
        this.type = 0;
        this.context = context2;
        this.id = num;
        this.text = str;
    }

    public ReadLaunchTask(Context context2, String str, Integer num) {
        this.type = 1;
        this.context = context2;
        this.text = str;
        this.id = num;
    }

    @Override
    public final Object invoke() {
        m_2 unit = m_2.a;
        switch (this.type) {
            case 0:
                // Type 0 removes the mark in the context's scope; type 1 reports the mark as
                // deleted on the dispatcher.
                w_2.m(ResourceUtils.getCoroutineScope(this.context), null, new ReadMarkRemover(this.context, this.id, this.text, null), 3);
                return unit;
            default:
                w_2.m(ResourceUtils.getCoroutineScope(this.context), o_2.a, new ReadMarkDeletedNotifier(this.context, this.id, this.text, null), 2);
                return unit;
        }
    }
}
