/*
 * Dialog dismiss listener that rebinds the reading activity's title page with the book info
 * captured at construction.
 */
package com.mobile.shannon.pax.read;

import android.content.DialogInterface;

import com.mobile.shannon.pax.entity.read.BookInfo;
import com.mobile.shannon.pax.read.bookread.BookReadBaseActivity;

public final class ReadBookDismissListener implements DialogInterface.OnDismissListener {
    public final BookReadBaseActivity activity;
    public final BookInfo bookInfo;

    public ReadBookDismissListener(BookReadBaseActivity activity2, BookInfo bookInfo2) {
        this.activity = activity2;
        this.bookInfo = bookInfo2;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BookReadBaseActivity activity2 = this.activity;
        // The title page view is fetched at dismiss time, so the current view is rebound; the
        // final true is passed to bindTitlePage unchanged.
        activity2.bindTitlePage(activity2.getMTitlePageView(), this.bookInfo, true);
    }
}
