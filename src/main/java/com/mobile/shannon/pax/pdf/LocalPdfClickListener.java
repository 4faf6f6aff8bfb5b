/*
 * Click handler for the local PDF screen: type 0 finishes the activity. Any other type starts a
 * coroutine in the activity's own scope that runs LocalPdfOpenTask on a one-element list holding
 * the current PDF item.
 */
package com.mobile.shannon.pax.pdf;

import android.view.View;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;

public final class LocalPdfClickListener implements View.OnClickListener {
    public final int type;
    public final LocalPDFActivity activity;

    public LocalPdfClickListener(LocalPDFActivity localPDFActivity, int i) {
        this.type = i;
        this.activity = localPDFActivity;
    }

    @Override
    public final void onClick(View view) {
        LocalPDFActivity localPDFActivity = this.activity;
        switch (this.type) {
            case 0:
                localPDFActivity.finish();
                return;
            default:
                // The task takes a list, so the single current item is wrapped in a new list of
                // size one.
                ArrayList arrayList = new ArrayList();
                arrayList.add(localPDFActivity.getPdfItem());
                BuildersKt.launch(localPDFActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LocalPdfOpenTask(arrayList, localPDFActivity, null));
                return;
        }
    }
}
