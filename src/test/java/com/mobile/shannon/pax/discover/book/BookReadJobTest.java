package com.mobile.shannon.pax.discover.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.concurrent.TimeUnit;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.read.bookread.bookpreview.BookPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job 29: the book list (each book once), a book's preview, then the reader with its text, and the book in the offline cache. */
@RunWith(RobolectricTestRunner.class)
public class BookReadJobTest {

    @Test
    public void aBookFromTheListOpensInTheReaderAndIsCached() throws Exception {
        JobTestSupport.signedIn("13800060002");
        BooksActivity books = JobTestSupport.open(BooksActivity.class, new Intent(RuntimeEnvironment.getApplication(), BooksActivity.class));
        RecyclerView list = books.getBinding().mContentList;
        JobTestSupport.await(() -> JobTestSupport.texts(list).contains("灯塔看守人"));
        JobTestSupport.row(list, "灯塔看守人"::equals).performClick();

        BookPreviewActivity preview = (BookPreviewActivity) JobTestSupport.follow(books);
        JobTestSupport.await(() -> JobTestSupport.texts(preview.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("A keeper, a storm")));
        // the book's length is missing: nothing reads "null"
        assertTrue(JobTestSupport.texts(preview.getWindow().getDecorView()).toString(), JobTestSupport.texts(preview.getWindow().getDecorView()).stream().noneMatch(t -> t.contains("null")));
        preview.findViewById(com.mobile.shannon.pax.R.id.mReadBookBtn).performClick();
        // the reader opens 50 ms after the download (StartReadingCoroutine): let the clock move on
        JobTestSupport.await(() -> { ShadowLooper.idleMainLooper(60, TimeUnit.MILLISECONDS); return preview.isFinishing(); });
        Activity reader = JobTestSupport.follow(preview);
        JobTestSupport.await(() -> JobTestSupport.texts(reader.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Every evening the keeper")));
        // the downloaded book is kept for offline reading: Me -> cached books lists it
        BookCacheListActivity cached = JobTestSupport.open(BookCacheListActivity.class, new Intent(RuntimeEnvironment.getApplication(), BookCacheListActivity.class));
        JobTestSupport.await(() -> JobTestSupport.texts(cached.getBinding().mContentList).contains("灯塔看守人"));
    }

    @Test
    public void theBooksListShowsEachBookOnce() throws Exception {
        JobTestSupport.signedIn("13800060015");
        BooksActivity books = JobTestSupport.open(BooksActivity.class, new Intent(RuntimeEnvironment.getApplication(), BooksActivity.class));
        RecyclerView list = books.getBinding().mContentList;
        // the list is laid out until its load-more asked for the next page and found it empty
        JobTestSupport.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
            return adapter != null && !adapter.getData().isEmpty() && !adapter.isLoading() && adapter.getItemCount() == adapter.getData().size();
        });
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void aBookLinkOpensThePreviewOfABookNotOpenedBefore() throws Exception {
        JobTestSupport.signedIn("13800060033");
        // a book other than the one last opened: the preview fetches the book's detail itself
        boolean first = !"201".equals(com.mobile.shannon.pax.read.bookread.BookReadEventReceiver.currentBook.id());
        android.app.Activity transit = org.robolectric.Robolectric.buildActivity(com.mobile.shannon.pax.TransitActivity.class, new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("pitaya://com.mobile.shannon.pax.read.bookread.bookpreview.BookPreviewActivity?book_type=book&book_id=" + (first ? "201" : "202")))).setup().get();
        Activity preview = JobTestSupport.follow(transit);
        String description = first ? "A keeper, a storm" : "Neighbours turn an empty lot";
        JobTestSupport.await(() -> JobTestSupport.texts(preview.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(description)));
    }

}
