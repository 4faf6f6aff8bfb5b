/*
 * Holds the arguments for opening one book and, when invoked, starts a reader activity with the
 * same five extras. The choice is made at invoke time from the shared current book and from
 * AppFlags, so the current book must already be the one being opened.
 */
package com.mobile.shannon.pax.read.bookread;

import android.content.Context;
import android.content.Intent;

import com.mobile.shannon.pax.controllers.AppFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the reader activity chosen from the book's translation state and the reading settings.
 **/
public final class BookReadLauncher implements Function0 {

    public final Context activity;
    /**
     * Put under jump_offset, which the binding factories read back with -1 as the default.
     */
    public final int jumpOffset;
    public final String bookId;
    public final String bookType;
    /**
     * Boxed, so putExtra resolves to the Serializable overload and a null value is passed through
     * unchanged.
     */
    public final Boolean firstRead;
    public final int alreadyReadPercent;

    public BookReadLauncher(Context activity, int jumpOffset, String bookId, String bookType, Boolean firstRead, int alreadyReadPercent) {
        this.activity = activity;
        this.jumpOffset = jumpOffset;
        this.bookId = bookId;
        this.bookType = bookType;
        this.firstRead = firstRead;
        this.alreadyReadPercent = alreadyReadPercent;
    }

    @Override
    public final Object invoke() {
        // Read when invoked, not when built, so a launcher created for one book but invoked after
        // currentBook changes uses the newer book's flag.
        boolean hasTranslation = BookReadEventReceiver.currentBook.getHasTranslation();
        Context activity = this.activity;
        int jumpOffset = this.jumpOffset;
        String bookId = this.bookId;
        String bookType = this.bookType;
        Boolean firstRead = this.firstRead;
        int alreadyReadPercent = this.alreadyReadPercent;

        // The bilingual reader needs both a translated book and the bilingual setting; a
        // translated book with the setting off falls through to the orientation check.
        if (hasTranslation && AppFlags.isBookReadBilingual()) {
            Intent intent = new Intent(activity, BookReadBilingualActivity.class);
            intent.putExtra("jump_offset", jumpOffset);
            intent.putExtra("book_id", bookId);
            intent.putExtra("book_type", bookType);
            intent.putExtra("first_read", firstRead);
            intent.putExtra("already_read_percent", alreadyReadPercent);
            activity.startActivity(intent);
        } else if (AppFlags.getBookPageTurningOrientation() == 0) {
            Intent intent = new Intent(activity, BookReadActivityNew.class);
            intent.putExtra("jump_offset", jumpOffset);
            intent.putExtra("book_id", bookId);
            intent.putExtra("book_type", bookType);
            intent.putExtra("first_read", firstRead);
            intent.putExtra("already_read_percent", alreadyReadPercent);
            activity.startActivity(intent);
        } else {
            // Any orientation value other than 0 opens BookReadActivity.
            Intent intent = new Intent(activity, BookReadActivity.class);
            intent.putExtra("jump_offset", jumpOffset);
            intent.putExtra("book_id", bookId);
            intent.putExtra("book_type", bookType);
            intent.putExtra("first_read", firstRead);
            intent.putExtra("already_read_percent", alreadyReadPercent);
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
