/*
 * Callback that takes a string and opens a local PDF through AppNavigator, combining that string
 * with the path, flag and page fixed at construction.
 */
package com.mobile.shannon.pax.pdf;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.navigation.AppNavigator;

public final class LocalPdfSaveAction implements Function1 {
    public final Context context;
    public final String path;
    public final boolean forceFlag;
    public final Integer jumpPage;

    public LocalPdfSaveAction(Context context, String path, boolean forceFlag, Integer jumpPage) {
        this.context = context;
        this.path = path;
        this.forceFlag = forceFlag;
        this.jumpPage = jumpPage;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String, or the cast throws ClassCastException; it is passed
        // before the stored path.
        String str = (String) obj;
        AppNavigator.openLocalPdf(this.context, str, this.path, this.forceFlag, this.jumpPage);
        return Unit.INSTANCE;
    }
}
