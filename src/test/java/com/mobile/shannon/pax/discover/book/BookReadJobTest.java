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
