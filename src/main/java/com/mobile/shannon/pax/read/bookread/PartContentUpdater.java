/*
 * Callback that writes loaded content into one part of the shared current book, at the index fixed
 * on construction.
 */
package com.mobile.shannon.pax.read.bookread;

import com.mobile.shannon.pax.entity.read.BookPart;
import com.mobile.shannon.pax.entity.read.BookPartContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PartContentUpdater implements Function1<Object, Unit> {

    public final int index;

    public PartContentUpdater(int i) {
        this.index = i;
    }

    // Stores the loaded content in the part at the index when it belongs to the current book
    @Override
    public final Unit invoke(Object obj) {
        BookPartContent bookPartContent = (BookPartContent) obj;
        // Proceeds only for non-null content whose id equals the current book id case-sensitively,
        // so content that arrives after another book was opened is dropped.
        if (!(bookPartContent == null || !StringsKt.equals(bookPartContent.getId(), BookReadEventReceiver.currentBook.getBookId(), false))) {
            List<BookPart> parts = BookReadEventReceiver.currentBook.getParts();
            if (parts != null) {
                // The index must lie within the parts list, or List.get throws.
                BookPart bookPart = parts.get(this.index);
                if (bookPart != null) {
                    bookPart.setContent(bookPartContent.getContent());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
