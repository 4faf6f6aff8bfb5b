/*
 * Receives a loaded list for TranscriptsActivity. Both indices take the same path: increment
 * mPage, append the list through appendTranscripts, and return Unit.
 */
package com.mobile.shannon.pax.discover.transcript;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TranscriptsLoadListener implements Function1 {
    public final TranscriptsActivity activity;
    public final int index;

    public TranscriptsLoadListener(TranscriptsActivity transcriptsActivity, int i) {
        this.index = i;
        this.activity = transcriptsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        TranscriptsActivity transcriptsActivity = this.activity;
        List list = (List) obj;
        switch (i) {
            case 0:
                // Incremented once per delivered list, even an empty one. For example, a page of 1
                // becomes 2 before the items are appended.
                transcriptsActivity.mPage++;
                TranscriptsActivity.appendTranscripts(transcriptsActivity, list);
                return Unit.INSTANCE;
            default:
                transcriptsActivity.mPage++;
                TranscriptsActivity.appendTranscripts(transcriptsActivity, list);
                return Unit.INSTANCE;
        }
    }
}
