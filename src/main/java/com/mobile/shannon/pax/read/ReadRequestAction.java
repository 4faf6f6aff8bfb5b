/*
 * Callback that ignores its argument; each call launches a mark coroutine on the main dispatcher
 * in the context's coroutine scope and passes text, id and realText. Type 0 runs
 * MarkSetPublicTask, and any other type runs notifyMarkModified.
 */
package com.mobile.shannon.pax.read;

import android.content.Context;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

import utils.ResourceUtils;

public final class ReadRequestAction implements Function1<Object, Unit> {
    public final int type;
    public final Context context;
    public final String text;
    public final Integer id;
    public final String realText;

    /**
     * The parameters come in the order id then text, while the callees receive text then id.
     */
    public ReadRequestAction(int type, Context context, Integer id, String text, String realText) {
        this.type = type;
        this.context = context;
        this.text = text;
        this.id = id;
        this.realText = realText;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.realText;
        Context context2 = this.context;
        switch (this.type) {
            case 0:
                BuildersKt.launch(ResourceUtils.getCoroutineScope(context2), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> MarkSetPublicTaskKt.MarkSetPublicTask(context2, this.text, this.id, str, cont));
                return unit;
            default:
                // Here notifyMarkModified is called as a plain function inside the coroutine body,
                // which returns Unit once that call completes.
                BuildersKt.launch(ResourceUtils.getCoroutineScope(context2), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> {
                    NotifyMarkModifiedCoroutineKt.notifyMarkModified(context2, this.text, this.id, str);
                    return Unit.INSTANCE;
                });
                return unit;
        }
    }
}
