/*
 * Waits until a text view is laid out with a non-zero size. It then runs the activity's one-time
 * first-entry setup and starts background pagination while the shared current book has no pages.
 */
package com.mobile.shannon.pax.read.bookread;

import android.view.ViewTreeObserver;
import kotlinx.coroutines.BuildersKt;
import android.widget.TextView;

import java.util.Collection;

import kotlin.text.StringsKt;

public final class BookReadLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextView view;
    public final BookReadActivityNew activity;

    public BookReadLayoutListener(TextView view, BookReadActivityNew activity1) {
        this.view = view;
        this.activity = activity1;
    }

    // Once the text view has a size, runs the first-entry setup and splits the text into pages if none exist yet
    @Override
    public final void onGlobalLayout() {
        int defaultPosition = BookReadActivityNew.defaultPosition;
        TextView view = this.view;
        if ((view.getWidth() != 0) && (view.getHeight() != 0)) {
            int width = view.getWidth();
            BookReadActivityNew activity = this.activity;
            if ((width != 0) && (view.getHeight() != 0) && (activity.isFirstEntry)) {
                // Cleared before checkBookAndRun is called, so later layout passes skip this
                // setup.
                activity.isFirstEntry = false;
                activity.checkBookAndRun(new BookReadLazyInitializer(activity, 0));
            }
            Collection pages = BookReadEventReceiver.currentBook.getPages();
            // This check runs on every layout pass that has a size, so pagination can start on any
            // such pass until pages exist.
            if (pages == null || pages.isEmpty()) {
                CharSequence text = view.getText();
                // Blank text or a pending refresh skips pagination for this pass.
                if (text != null && !StringsKt.isBlank(text) && !activity.needsRefresh) {
                    BuildersKt.launch(activity, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PaginateTask(activity, view, null));
                }
            }
        }
    }
}
