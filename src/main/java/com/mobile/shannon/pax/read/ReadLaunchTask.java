/*
 * Starts a read mark coroutine in the context's coroutine scope: type 0 runs removeReadMark, and
 * type 1 runs notifyReadMarkDeleted on the main dispatcher, both with the stored context, id and
 * text.
 */
package com.mobile.shannon.pax.read;

import android.content.Context;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import utils.ResourceUtils;

public final class ReadLaunchTask implements Function0<Unit> {
    public final int type;
    public final Context context;
    public final Integer id;
    public final String text;

    /**
     * The two constructors differ only in parameter order: Integer before String selects type 0,
     * and String before Integer selects type 1.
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
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                // EmptyCoroutineContext adds nothing, so this coroutine runs on whatever
                // dispatcher the scope already carries, whereas type 1 forces Dispatchers.Main.
                BuildersKt.launch(ResourceUtils.getCoroutineScope(this.context), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> ReadMarkRemoverKt.removeReadMark(this.context, this.id, this.text, cont));
                return unit;
            default:
                BuildersKt.launch(ResourceUtils.getCoroutineScope(this.context), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> ReadMarkDeletedNotifierKt.notifyReadMarkDeleted(this.context, this.id, this.text, cont));
                return unit;
        }
    }
}
