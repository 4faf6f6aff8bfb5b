/*
 * Runs a prepared Room query against the database held in the owner's first field and turns each
 * result row into a Book. queryKind chooses the result: either a list of every row or only the
 * first row. Both branches resolve all 26 column indexes by name before reading any row, then copy
 * each column into the matching Book setter. Text columns that hold structured data are passed
 * through ShareHelper parsers. A finally block closes the cursor and releases the query whether
 * mapping finishes or throws.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mobile.shannon.pax.database.PaxRoomDatabase_Impl;
import com.mobile.shannon.pax.entity.file.common.Book;
import com.mobile.shannon.pax.share.ShareHelper;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Meant for a single run: call releases the query it was given, so each execution needs a new
 * query and a new task.
 */
public final class BookQueryTask implements Callable {
    /**
     * In call, 0 yields one Book or null, and every other value yields an ArrayList of Books that
     * is empty when nothing matches.
     */
    public final int queryKind;
    /**
     * Its first field must hold the PaxRoomDatabase_Impl that call casts it to; any other object
     * makes call throw ClassCastException before the query runs.
     */
    public final BookDaoHolder owner;
    /**
     * This task binds nothing, so any arguments must already be set on the query before call runs.
     */
    public final RoomSQLiteQuery query;

    public BookQueryTask(BookDaoHolder commonShareLazyInit, RoomSQLiteQuery roomSQLiteQuery, int queryKind) {
        this.queryKind = queryKind;
        this.owner = commonShareLazyInit;
        this.query = roomSQLiteQuery;
    }

    // Kind 0 loads the first matching book, any other kind loads all matching books.
    @Override
    public final Object call() {
        switch (queryKind) {
            default: {
                // No cancellation signal is passed, and the false argument turns off DBUtil's
                // cursor copying, so rows are read from the live cursor, which must stay open
                // until mapping ends.
                Cursor cursor = DBUtil.query(
                        (PaxRoomDatabase_Impl) owner.first,
                        query, false, null);
                // The try starts right after the query, so a missing column or a failing parser
                // still reaches the finally that closes the cursor and releases the query.
                try {
                    // Indexes are resolved once per query rather than per row;
                    // getColumnIndexOrThrow throws IllegalArgumentException when the result lacks
                    // a name, so the SELECT must return all 26 columns.
                    int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
                    int partsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parts");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int authorEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorEn");
                    int authorZhIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorZh");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
                    int shareUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareUrl");
                    int partNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "partNum");
                    int titleEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleEn");
                    int titleZhIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleZh");
                    int difficultyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "difficulty");
                    int ratingScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ratingScore");
                    int bookCreateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookCreateTime");
                    int bookUpdateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookUpdateTime");
                    int totalWordNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalWordNum");
                    int partProgressListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "partProgressList");
                    int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    int pagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pages");
                    int pageMeasureInfoStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pageMeasureInfoString");
                    int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                    int hasAudioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasAudio");
                    int hasTranslationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasTranslation");
                    int shareIndex = CursorUtil.getColumnIndexOrThrow(cursor, "share");
                    int ranksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ranks");
                    int longIndex = CursorUtil.getColumnIndexOrThrow(cursor, "long");
                    // Presized to the row count; with no matching rows the loop never runs and an
                    // empty list is returned rather than null.
                    ArrayList list = new ArrayList<Object>(cursor.getCount());
                    // moveToNext starts before the first row, so each row is visited once, in the
                    // order the query returns them.
                    while (cursor.moveToNext()) {
                        Book book = new Book();
                        // Stays null when the long column is NULL, which leaves the book's long
                        // value null.
                        String longValue = null;
                        // bookId and shareUrl are read without the isNull check used for the other
                        // text columns, so getString's value for a NULL cell goes straight to the
                        // setter.
                        book.setBookId(cursor.getString(bookIdIndex));
                        // Structured columns are stored as text; the string, or null for a NULL
                        // cell, is handed to a ShareHelper parser that builds the field's value.
                        book.setParts(ShareHelper.parseParts(cursor.isNull(partsIndex) ? null : cursor.getString(partsIndex)));
                        book.setDescription(cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex));
                        book.setAuthorEn(cursor.isNull(authorEnIndex) ? null : cursor.getString(authorEnIndex));
                        book.setAuthorZh(cursor.isNull(authorZhIndex) ? null : cursor.getString(authorZhIndex));
                        book.setImageUrl(cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex));
                        book.setThumbnailUrl(cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex));
                        book.setShareUrl(cursor.getString(shareUrlIndex));
                        // Numeric columns such as partNum, difficulty, ratingScore, the two times,
                        // totalWordNum and version are read with no isNull check.
                        book.setPartNum(cursor.getInt(partNumIndex));
                        book.setTitleEn(cursor.isNull(titleEnIndex) ? null : cursor.getString(titleEnIndex));
                        book.setTitleZh(cursor.isNull(titleZhIndex) ? null : cursor.getString(titleZhIndex));
                        book.setDifficulty(cursor.getInt(difficultyIndex));
                        book.setRatingScore(cursor.getFloat(ratingScoreIndex));
                        book.setBookCreateTime(cursor.getLong(bookCreateTimeIndex));
                        book.setBookUpdateTime(cursor.getLong(bookUpdateTimeIndex));
                        book.setTotalWordNum(cursor.getInt(totalWordNumIndex));
                        book.setPartProgressList(ShareHelper.parsePartProgressList(cursor.isNull(partProgressListIndex) ? null : cursor.getString(partProgressListIndex)));
                        book.setLanguage(cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex));
                        book.setPages(ShareHelper.parsePages(cursor.isNull(pagesIndex) ? null : cursor.getString(pagesIndex)));
                        String pageMeasureInfo = cursor.isNull(pageMeasureInfoStringIndex) ? null : cursor.getString(pageMeasureInfoStringIndex);
                        book.setPageMeasureInfoString(pageMeasureInfo);
                        book.setVersion(cursor.getLong(versionIndex));
                        // Booleans are stored as integers: any nonzero value counts as true, so 1
                        // and 2 both give true and only 0 gives false.
                        boolean flag = cursor.getInt(hasAudioIndex) != 0;
                        book.setHasAudio(flag);
                        flag = cursor.getInt(hasTranslationIndex) != 0;
                        book.setHasTranslation(flag);
                        flag = cursor.getInt(shareIndex) != 0;
                        book.setShare(flag);
                        book.setRanks(ShareHelper.parseRanks(cursor.isNull(ranksIndex) ? null : cursor.getString(ranksIndex)));
                        if (!cursor.isNull(longIndex)) {
                            longValue = cursor.getString(longIndex);
                        }
                        book.setLong(longValue);
                        list.add(book);
                    }
                    // Returned from inside the try, so the finally still closes the cursor and
                    // releases the query before the caller gets the list.
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // An empty case: kind 0 jumps here, runs nothing and drops out of the switch to the
            // single-book code below; the default branch returns or throws, so it never reaches
            // that code.
            case 0:
        }
        // Uses the same database cast, query and column checks as the list branch, but maps at
        // most one row.
        PaxRoomDatabase_Impl paxRoomDatabase_Impl = (PaxRoomDatabase_Impl) owner.first;
        Cursor cursor = DBUtil.query(paxRoomDatabase_Impl, query, false, null);
        try {
            int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
            int partsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parts");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int authorEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorEn");
            int authorZhIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorZh");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
            int shareUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareUrl");
            int partNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "partNum");
            int titleEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleEn");
            int titleZhIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleZh");
            int difficultyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "difficulty");
            int ratingScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ratingScore");
            int bookCreateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookCreateTime");
            int bookUpdateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookUpdateTime");
            int totalWordNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalWordNum");
            int partProgressListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "partProgressList");
            int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            int pagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pages");
            int pageMeasureInfoStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pageMeasureInfoString");
            int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int hasAudioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasAudio");
            int hasTranslationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasTranslation");
            int shareIndex = CursorUtil.getColumnIndexOrThrow(cursor, "share");
            int ranksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ranks");
            int longIndex = CursorUtil.getColumnIndexOrThrow(cursor, "long");
            Book book = null;
            // moveToFirst is false for an empty result, which leaves book null; when several rows
            // match, all rows after the first are ignored.
            if (cursor.moveToFirst()) {
                Book result = new Book();
                String text = cursor.getString(bookIdIndex);
                result.setBookId(text);
                text = cursor.isNull(partsIndex) ? null : cursor.getString(partsIndex);
                result.setParts(ShareHelper.parseParts(text));
                String value = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                result.setDescription(value);
                value = cursor.isNull(authorEnIndex) ? null : cursor.getString(authorEnIndex);
                result.setAuthorEn(value);
                value = cursor.isNull(authorZhIndex) ? null : cursor.getString(authorZhIndex);
                result.setAuthorZh(value);
                value = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                result.setImageUrl(value);
                value = cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex);
                result.setThumbnailUrl(value);
                value = cursor.getString(shareUrlIndex);
                result.setShareUrl(value);
                int number = cursor.getInt(partNumIndex);
                result.setPartNum(number);
                value = cursor.isNull(titleEnIndex) ? null : cursor.getString(titleEnIndex);
                result.setTitleEn(value);
                value = cursor.isNull(titleZhIndex) ? null : cursor.getString(titleZhIndex);
                result.setTitleZh(value);
                number = cursor.getInt(difficultyIndex);
                result.setDifficulty(number);
                float ratingScore = cursor.getFloat(ratingScoreIndex);
                result.setRatingScore(ratingScore);
                long time = cursor.getLong(bookCreateTimeIndex);
                result.setBookCreateTime(time);
                time = cursor.getLong(bookUpdateTimeIndex);
                result.setBookUpdateTime(time);
                number = cursor.getInt(totalWordNumIndex);
                result.setTotalWordNum(number);
                text = cursor.isNull(partProgressListIndex) ? null : cursor.getString(partProgressListIndex);
                result.setPartProgressList(ShareHelper.parsePartProgressList(text));
                value = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                result.setLanguage(value);
                text = cursor.isNull(pagesIndex) ? null : cursor.getString(pagesIndex);
                result.setPages(ShareHelper.parsePages(text));
                String pageMeasureInfo = cursor.isNull(pageMeasureInfoStringIndex) ? null : cursor.getString(pageMeasureInfoStringIndex);
                result.setPageMeasureInfoString(pageMeasureInfo);
                long version = cursor.getLong(versionIndex);
                result.setVersion(version);
                number = cursor.getInt(hasAudioIndex);
                // Normalizing to 1 or 0 and then testing against 0 gives the same result as the
                // list branch; for example, 3 becomes 1 and maps to true.
                number = number != 0 ? 1 : 0;
                result.setHasAudio(number != 0);
                number = cursor.getInt(hasTranslationIndex);
                number = number != 0 ? 1 : 0;
                result.setHasTranslation(number != 0);
                number = cursor.getInt(shareIndex);
                number = number != 0 ? 1 : 0;
                result.setShare(number != 0);
                text = cursor.isNull(ranksIndex) ? null : cursor.getString(ranksIndex);
                result.setRanks(ShareHelper.parseRanks(text));
                text = cursor.isNull(longIndex) ? null : cursor.getString(longIndex);
                result.setLong(text);
                book = result;
            }
            // null means no row matched, so callers must check for it before using the book.
            return book;
        }
        finally {
            // The cursor is closed before the query is released, both on a normal return and when
            // mapping throws.
            cursor.close();
            query.release();
        }
    }
}
