/*
 * Returns one local PDF screen result on each call to invoke, selected by the type code: it can
 * close the activity, start the open task, read one launch intent extra, inflate the view binding
 * or show a data error toast. Action cases return Unit, and value cases return the extra or the
 * binding as an Object for the caller to cast.
 */
package com.mobile.shannon.pax.pdf;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityLocalPdfBinding;

import kotlin.Unit;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

/**
 * Lazily supplied values and actions of the local PDF screen; {@code type} selects which one.
 */
public final class LocalPdfViewProvider implements Function0 {
    public final int type;
    public final LocalPDFActivity activity;

    public LocalPdfViewProvider(LocalPDFActivity localPDFActivity, int i) {
        this.type = i;
        this.activity = localPDFActivity;
    }

    @Override
    public final Object invoke() {
        LocalPDFActivity localPDFActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                localPDFActivity.finish();
                return unit;
            case 1:
                ArrayList arrayList = new ArrayList();
                arrayList.add(localPDFActivity.getPdfItem());
                BuildersKt.launch(localPDFActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LocalPdfOpenTask(arrayList, localPDFActivity, null));
                return unit;
            case 2:
                // getStringExtra returns null when the intent lacks the key, so callers using
                // types 2 and 4 must handle null.
                return localPDFActivity.getIntent().getStringExtra("path");
            case 3:
                // A missing extra falls back to false here and to -1 for jump_page below.
                return Boolean.valueOf(localPDFActivity.getIntent().getBooleanExtra("from_external", false));
            case 4:
                return localPDFActivity.getIntent().getStringExtra("name");
            case 5:
                return Integer.valueOf(localPDFActivity.getIntent().getIntExtra("jump_page", -1));
            case 6:
                return ActivityLocalPdfBinding.inflate(localPDFActivity.getLayoutInflater());
            // Any type outside 0 to 6 shows the data error toast and returns Unit.
            default:
                PrefUtils.showToast(localPDFActivity.getString(R.string.data_error));
                return unit;
        }
    }
}
