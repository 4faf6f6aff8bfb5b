package com.mobile.shannon.pax.discover.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.List;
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
        awaitLoaded(list);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void aSearchPageThatFailedToLoadIsAskedForAgainNotAnEarlierOne() throws Exception {
        com.mobile.pitaya.server.PaxServer server = JobTestSupport.signedIn("13800060066");
        BooksActivity books = JobTestSupport.open(BooksActivity.class, new Intent(RuntimeEnvironment.getApplication(), BooksActivity.class));
        RecyclerView list = books.getBinding().mContentList;
        // the list as first shown, once its load-more found no next page
        awaitLoaded(list);
        // a search for the author, whose first page holds both books
        books.getBinding().mSearchBtn.performClick();
        books.getBinding().mBooksSearchEt.setText("Test Author");
        // the connection drops once the first page is answered (the stand-in holds its answer until the ask is sent): the ask for the next page fails
        synchronized (server) {
            books.getBinding().mBooksSearchEt.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            ShadowLooper.idleMainLooper();
        }
        android.net.NetworkInfo online = dropConnectionAfterAnswers();
        View retry = failedRow(list);
        // back online, the retry asks for that page again: no book is listed twice
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(online);
        retry.performClick();
        awaitLoaded(list);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void theBooksListOffersARetryWhenItsNextPageFailsToLoad() throws Exception {
        com.mobile.pitaya.server.PaxServer server = JobTestSupport.signedIn("13800060077");
        // the connection drops once the first page is answered (the stand-in holds its answer until the list is open):
        // the list's last row offers a retry, not endless loading
        BooksActivity books;
        synchronized (server) {
            books = JobTestSupport.open(BooksActivity.class, new Intent(RuntimeEnvironment.getApplication(), BooksActivity.class));
        }
        android.net.NetworkInfo online = dropConnectionAfterAnswers();
        failedRow(books.getBinding().mContentList);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(online);
    }

    /** Lays the list out until it shows its books and its load-more has ended (no loading row left). */
    private static void awaitLoaded(RecyclerView list) throws InterruptedException {
        JobTestSupport.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
            return adapter != null && !adapter.getData().isEmpty() && !adapter.isLoading() && adapter.getItemCount() == adapter.getData().size();
        });
    }

    /** Lets the requests sent so far be answered (the answers not yet shown on screen), then drops the connection; returns the one it had. */
    private static android.net.NetworkInfo dropConnectionAfterAnswers() throws InterruptedException {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ((kotlin.Lazy<?>) app.network.ServiceLocator.INSTANCE.getHost()).getValue()).dispatcher();
        for (int i = 0; i < 1500 && calls.queuedCallsCount() + calls.runningCallsCount() > 0; i++) Thread.sleep(20);
        android.net.ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        org.robolectric.Shadows.shadowOf(network).setActiveNetworkInfo(null);
        return online;
    }

    /** The list's last row once it shows that the next page failed to load (tapping it retries). */
    private static View failedRow(RecyclerView list) throws InterruptedException {
        JobTestSupport.await(() -> {
            View failed = list.findViewById(com.mobile.shannon.pax.R.id.load_more_load_fail_view);
            return failed != null && failed.getVisibility() == View.VISIBLE;
        });
        return (View) list.findViewById(com.mobile.shannon.pax.R.id.load_more_load_fail_view).getParent();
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

    @Test
    public void aThoughtAndABookmarkInABookAreListedInTheBooksDrawer() throws Exception {
        JobTestSupport.signedIn("13800060044");
        // a thought on an article: not one of the book's
        JobTestSupport.call((scope, c) -> com.mobile.shannon.pax.controllers.ReadMarkManager.INSTANCE.addReadMark("101", "blog", "About the article.",
                "Many writers keep a short habit.", 0, 0, 30, true, "Writing every morning", "thought", null, c));
        BooksActivity books = JobTestSupport.open(BooksActivity.class, new Intent(RuntimeEnvironment.getApplication(), BooksActivity.class));
        JobTestSupport.await(() -> JobTestSupport.texts(books.getBinding().mContentList).contains("城市里的花园"));
        JobTestSupport.row(books.getBinding().mContentList, "城市里的花园"::equals).performClick();
        BookPreviewActivity preview = (BookPreviewActivity) JobTestSupport.follow(books);
        JobTestSupport.await(() -> JobTestSupport.texts(preview.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("Neighbours turn an empty lot")));
        preview.findViewById(com.mobile.shannon.pax.R.id.mReadBookBtn).performClick();
        JobTestSupport.await(() -> { ShadowLooper.idleMainLooper(60, TimeUnit.MILLISECONDS); return preview.isFinishing(); });
        com.mobile.shannon.pax.read.bookread.BookReadBaseActivity reader = (com.mobile.shannon.pax.read.bookread.BookReadBaseActivity) JobTestSupport.follow(preview);
        RecyclerView page = reader.findViewById(com.mobile.shannon.pax.R.id.mContentList);
        JobTestSupport.await(() -> JobTestSupport.texts(page).stream().anyMatch(t -> t.startsWith("Behind the station")));

        // a sentence tapped: its sheet's "write down your thought" row, then the note is sent
        String sentence = "Behind the station there was an empty lot full of stones.";
        com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView text = JobTestSupport.row(page, t -> t.startsWith(sentence)).findViewById(com.mobile.shannon.pax.R.id.mContentTv);
        text.getOnWordClickListener().onWordClick(sentence, 0, sentence.length());
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View addNote = sheet.findViewById(com.mobile.shannon.pax.R.id.mAddNoteLayout);
        // the row is live once the sheet has loaded the user's marks on the sentence
        JobTestSupport.await(addNote::hasOnClickListeners);
        addNote.performClick();
        android.app.Dialog write = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) write.findViewById(com.mobile.shannon.pax.R.id.mCommentEt)).setText("Stones can become a garden.");
        write.findViewById(com.mobile.shannon.pax.R.id.mSendBtn).performClick();
        JobTestSupport.await(() -> !write.isShowing());
        sheet.dismiss();
        JobTestSupport.call((scope, c) -> com.mobile.shannon.pax.read.bookread.SentenceBookmarkCoroutineKt.sentenceBookmarkCoroutine(sentence, 0, sentence.length(), c));
        reader.finish();

        // the book opened again: the menu opens the drawer: its thought tab lists the book's thought only, its bookmark tab the bookmark
        JobTestSupport.row(books.getBinding().mContentList, "城市里的花园"::equals).performClick();
        com.mobile.shannon.pax.read.bookread.BookReadBaseActivity again = (com.mobile.shannon.pax.read.bookread.BookReadBaseActivity) JobTestSupport.follow(books);
        again.getLikeView().performClick();
        RecyclerView list = marks(again, com.mobile.shannon.pax.R.string.thought);
        List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size(); i++) rows.addAll(JobTestSupport.texts(JobTestSupport.row(list, i)));
        assertTrue(rows.toString(), rows.contains("Stones can become a garden.") && !rows.contains("About the article."));
        assertTrue(JobTestSupport.texts(JobTestSupport.row(marks(again, com.mobile.shannon.pax.R.string.bookmark), 0)).contains(sentence));
    }

    /** The drawer's list under the tab of that title, tapped, once it holds marks. */
    private static RecyclerView marks(com.mobile.shannon.pax.read.bookread.BookReadBaseActivity reader, int title) throws InterruptedException {
        JobTestSupport.withText(reader.getTabIndicator(), reader.getString(title)).performClick();
        androidx.viewpager.widget.ViewPager pager = reader.getViewPager();
        RecyclerView list = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).requireView().findViewById(com.mobile.shannon.pax.R.id.mMarksList);
        JobTestSupport.await(() -> list.getAdapter() != null && !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        return list;
    }

}
