package com.mobile.shannon.pax.discover.poetrylyrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pitaya.appwriter.MainActivityWriter;
import com.mobile.pitaya.server.PaxServer;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.TransitActivity;
import com.mobile.shannon.pax.discover.sample.SamplesActivity;
import com.mobile.shannon.pax.read.sampleread.SampleReadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Job 33: a poem from the poems list, the model essays list, and a model essay applied to a new document of the open folder. */
@RunWith(RobolectricTestRunner.class)
public class PoemsAndSamplesJobTest {

    @Test
    public void aPoemFromTheListOpensInTheReader() throws Exception {
        JobTestSupport.signedIn("13800060005");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pitaya://com.mobile.shannon.pax.discover.poetrylyrics.PoetryLyricsActivity"));
        PoetryLyricsActivity poems = (PoetryLyricsActivity) JobTestSupport.follow(Robolectric.buildActivity(TransitActivity.class, link).setup().get());
        RecyclerView list = poems.getBinding().d;
        JobTestSupport.await(() -> JobTestSupport.texts(list).stream().anyMatch(t -> t.contains("晨雨")));
        JobTestSupport.row(list, t -> t.contains("晨雨")).performClick();
        Activity poem = JobTestSupport.follow(poems);
        JobTestSupport.await(() -> JobTestSupport.texts(poem.getWindow().getDecorView()).contains("one bird tries a song."));
    }

    @Test
    public void applyingASampleCreatesADocumentWithItsText() throws Exception {
        PaxServer server = JobTestSupport.signedIn("13800060006");
        // the main screen's works tab tells which folder is open
        JobTestSupport.open(MainActivityWriter.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityWriter.class));
        // a sample opened from the discover feed (ReadHelper.openReadableFile)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SampleReadActivity.class)
                .putExtra("READ_TYPE", "sample").putExtra("READ_ID", "301").putExtra("READ_TITLE", "A letter of thanks");
        SampleReadActivity sample = JobTestSupport.open(SampleReadActivity.class, intent);
        JobTestSupport.await(() -> sample.getBinding().mContentTv.getText().toString().contains("Thank you for your help"));
        sample.getBinding().mApplySampleBtn.performClick();
        JobTestSupport.await(() -> Shadows.shadowOf(sample).peekNextStartedActivity() != null);
        assertTrue(Shadows.shadowOf(sample).getNextStartedActivity().getStringExtra("PAX_DOC").contains("\"paxId\""));
        assertEquals(1, docs(server, "13800060006", "A letter of thanks"));
    }

    @Test
    public void theEssaysListShowsEssaysOnOpenAndATappedOneOpensItsReader() throws Exception {
        JobTestSupport.signedIn("13800060014");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pitaya://com.mobile.shannon.pax.discover.sample.SamplesActivity"));
        SamplesActivity essays = (SamplesActivity) JobTestSupport.follow(Robolectric.buildActivity(TransitActivity.class, link).setup().get());
        RecyclerView list = essays.getBinding().mSamplesRv;
        // the first tag's essays ("letter")
        JobTestSupport.await(() -> !JobTestSupport.texts(list).isEmpty());
        JobTestSupport.row(list, 0).performClick();
        Activity reader = JobTestSupport.follow(essays);
        assertTrue(reader instanceof SampleReadActivity);
        JobTestSupport.await(() -> JobTestSupport.texts(reader.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("Thank you for your help")));
    }

    /** How many of the signed-in user's documents on the server bear the name. */
    private static long docs(PaxServer server, String phone, String name) {
        return JobTestSupport.locked(server, () -> JobTestSupport.list(server, phone, "docs").stream().filter(d -> d.has("name") && name.equals(d.get("name").getAsString())).count());
    }
}
