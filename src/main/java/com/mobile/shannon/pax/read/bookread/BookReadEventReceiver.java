/*
 * Holds the currently open book as shared static state and forwards a few lookups to it. One
 * instance is registered with the default EventBus during class initialization, and it clears the
 * per-part read-mark info when the account changes.
 */
package com.mobile.shannon.pax.read.bookread;

import com.mobile.shannon.pax.entity.event.UserInfoUpdateEvent;
import com.mobile.shannon.pax.entity.file.common.Book;
import com.mobile.shannon.pax.entity.read.BookPart;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class BookReadEventReceiver {
    /**
     * Mutable and shared; every static helper below and the binding factories read it, so it must
     * describe the book being opened.
     */
    public static Book currentBook = new Book("", null, null, null, null, null, null, null, 0, null, null, 0, 0.0f, 0, 0, 0, null, null, null, null, 0, false, false, false, null, null, null, 134217726, null);

    // Clears the read-mark info of every part when the account changes
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveNeedUpdateUserInfo(UserInfoUpdateEvent event) {
        if (event != null && event.isAccountChanged()) {
            // Only the read-mark clause info is reset; the parts and their content are kept.
            Iterable parts = currentBook.getParts();
            if (parts != null) {
                for (Object part : parts) {
                    ((BookPart) part).setReadMarkClauseInfo(null);
                }
            }
        }
    }

    // Shortcuts to the current book
    public static String id() {
        return currentBook.id();
    }

    public static String title() {
        return currentBook.title();
    }

    public static String subContent(int start, int end) {
        return currentBook.subContent(start, end);
    }

    public static BookPart getPartByPosition(int position) {
        return currentBook.getPartByPosition(position);
    }

    public static kotlin.Pair<Integer, Integer> getPartStartEnd(int position) {
        return currentBook.getPartStartEnd(position);
    }

    static {
        // Runs once, on first use of any static member, so events posted before that point are not
        // received by this subscriber.
        EventBus.getDefault().register(new BookReadEventReceiver());
    }
}
