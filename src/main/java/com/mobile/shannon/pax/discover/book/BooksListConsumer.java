/*
 * Handles a loaded list of books for the books screen: it advances the activity's page counter,
 * then passes the list to onBooksLoaded.
 */
package com.mobile.shannon.pax.discover.book;

import java.util.List;

public final class BooksListConsumer implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final BooksActivity activity;

    public BooksListConsumer(BooksActivity booksActivity, int i) {
        this.mode = i;
        this.activity = booksActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every mode takes the same steps; the mode only tells the two instances apart.
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                BooksActivity booksActivity = this.activity;
                // The counter is increased before onBooksLoaded runs, so that method already sees
                // the next page number; a page value of 1 becomes 2 before the list is handled.
                booksActivity.page++;
                BooksActivity.onBooksLoaded(booksActivity, list);
                return kotlin.Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                BooksActivity booksActivity2 = this.activity;
                booksActivity2.page++;
                BooksActivity.onBooksLoaded(booksActivity2, list2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
