package com.mobile.shannon.pax.read.bookread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.io.File;
import java.util.concurrent.TimeUnit;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.discover.book.BookListenCacheActivity;
import com.mobile.shannon.pax.discover.book.BooksActivity;
import com.mobile.shannon.pax.read.bookread.booklisten.BookPlayer;
import com.mobile.shannon.pax.read.bookread.bookpreview.BookPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Job 30: "listen" in the reader of a book with audio downloads the part's recording into the listen cache and plays it. */
@RunWith(RobolectricTestRunner.class)
public class BookListenJobTest {

    @Test
    public void listenPlaysThePartAndKeepsItInTheListenCache() throws Exception {
        JobTestSupport.signedIn("13800071001");
        BooksActivity books = JobTestSupport.open(BooksActivity.class, new Intent(RuntimeEnvironment.getApplication(), BooksActivity.class));
        RecyclerView list = books.getBinding().mContentList;
        JobTestSupport.await(() -> JobTestSupport.texts(list).contains("城市里的花园"));
        JobTestSupport.row(list, t -> t.startsWith("城市里的花园")).performClick();
        BookPreviewActivity preview = (BookPreviewActivity) JobTestSupport.follow(books);
        JobTestSupport.await(() -> JobTestSupport.texts(preview.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("Neighbours turn")));
        preview.findViewById(R.id.mReadBookBtn).performClick();
        JobTestSupport.await(() -> { ShadowLooper.idleMainLooper(60, TimeUnit.MILLISECONDS); return preview.isFinishing(); });
        BookReadBaseActivity reader = (BookReadBaseActivity) JobTestSupport.follow(preview);
        JobTestSupport.await(() -> JobTestSupport.texts(reader.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Behind the station")));

        // a tap on the text shows the reading controls, with "listen" for a book with audio
        JobTestSupport.row(reader.findViewById(R.id.mContentList), t -> t.startsWith("Behind the station")).findViewById(R.id.mRootView).performClick();
        View listen = reader.findViewById(R.id.mStartListenBtn);
        assertEquals(View.VISIBLE, listen.getVisibility());
        // the player gets the downloaded recording (8 kHz 8-bit mono WAV: 8 bytes a millisecond)
        File cached = BookPlayer.Companion.getCacheFile(BookReadEventReceiver.currentBook.title() + "_0");
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // any part the player goes on to, once its recording is downloaded
            for (int part = 0; part < 20; part++) {
                File file = BookPlayer.Companion.getCacheFile(BookReadEventReceiver.currentBook.title() + "_" + part);
                if (source.equals(DataSource.toDataSource(file.getAbsolutePath()))) return new ShadowMediaPlayer.MediaInfo((int) (file.length() - 44) / 8, 0);
            }
            return null;
        });
        listen.performClick();
        // the play controller replaces the listen button and shows the playing state (its overlay for 3 s)
        assertEquals(View.GONE, listen.getVisibility());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.mBookPlayContainer).getVisibility());
        assertTrue(reader.findViewById(R.id.mPlayBtn).isSelected());
        // the part's player is built from the downloaded recording
        JobTestSupport.await(() -> reader.getListenController().currentPlayer() != null);
        assertTrue(reader.getListenController().currentPlayer().getDuration() > 0);

        // settings -> listen cache lists the recording
        BookListenCacheActivity cache = JobTestSupport.open(BookListenCacheActivity.class, new Intent(RuntimeEnvironment.getApplication(), BookListenCacheActivity.class));
        JobTestSupport.await(() -> JobTestSupport.texts(cache.getWindow().getDecorView()).contains(cached.getName()));
    }

}
