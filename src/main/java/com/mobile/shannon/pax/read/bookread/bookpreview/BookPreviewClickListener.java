/*
 * Handles the two buttons of the book preview screen, chosen by type: 0 closes the activity, and
 * any other value starts loading the current book. The load path marks the activity as having
 * requested a download. It gets a progress dialog sized by the book's part count and titled with
 * the book title between two fixed characters. It then launches coroutines on the activity's scope
 * that share that one dialog.
 */
package com.mobile.shannon.pax.read.bookread.bookpreview;

import android.view.View;
import kotlinx.coroutines.BuildersKt;

import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver;
import com.mobile.shannon.pax.util.dialog.DialogHelper;
import com.mobile.shannon.pax.util.dialog.OnTextSubmitListener;

import java.util.HashMap;

public final class BookPreviewClickListener implements View.OnClickListener {
    public final int type;
    public final BookPreviewActivity activity;

    public BookPreviewClickListener(BookPreviewActivity bookPreviewActivity, int type) {
        this.type = type;
        this.activity = bookPreviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BookPreviewActivity bookPreviewActivity = this.activity;
        switch (this.type) {
            case 0:
                int initMarker = BookPreviewActivity.INIT_MARKER;
                bookPreviewActivity.finish();
                return;
            default:
                // The flag is set before the coroutines start, and is read again below to decide
                // whether the preview download coroutine is also launched.
                bookPreviewActivity.downloadRequested = true;
                HashMap dialogMap = DialogHelper.dialogMap;
                OnTextSubmitListener progressDialog = DialogHelper.getOrCreateProgressDialog(bookPreviewActivity, BookReadEventReceiver.currentBook.getPartNum(), '\u300a' + BookReadEventReceiver.currentBook.title() + '\u300b');
                // Both launches use the empty context and default start, so each coroutine is
                // scheduled right away rather than lazily.
                BuildersKt.launch(bookPreviewActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadBookCoroutine(bookPreviewActivity, progressDialog));
                if (bookPreviewActivity.downloadRequested) {
                    BuildersKt.launch(bookPreviewActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> PreviewDownloadCoroutineKt.previewDownloadCoroutine(bookPreviewActivity, progressDialog, cont));
                    return;
                }
                return;
        }
    }
}
