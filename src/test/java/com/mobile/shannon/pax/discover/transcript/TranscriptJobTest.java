package com.mobile.shannon.pax.discover.transcript;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.TransitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 32: transcripts, from the series list to a season, its episodes and an episode's script. */
@RunWith(RobolectricTestRunner.class)
public class TranscriptJobTest {

    @Test
    public void seriesSeasonEpisodeOpensTheScript() throws Exception {
        JobTestSupport.signedIn("13800060003");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pitaya://com.mobile.shannon.pax.discover.transcript.TranscriptsActivity"));
        Activity series = JobTestSupport.follow(Robolectric.buildActivity(TransitActivity.class, link).setup().get());
        Activity seasons = JobTestSupport.follow(click(series, "厨房谈话"));
        Activity episodes = JobTestSupport.follow(click(seasons, "第一季"));
        Activity script = JobTestSupport.follow(click(episodes, "第一集：早餐"));
        JobTestSupport.await(() -> JobTestSupport.texts(script.getWindow().getDecorView()).contains("Good morning! Coffee or tea?"));
    }

    /** Clicks the row of the screen's list that shows the text, once the list has loaded it. */
    private static Activity click(Activity screen, String text) throws InterruptedException {
        View root = screen.getWindow().getDecorView();
        JobTestSupport.await(() -> JobTestSupport.texts(root).stream().anyMatch(t -> t.contains(text)));
        RecyclerView list = root.findViewById(R.id.recyclerView) != null ? root.findViewById(R.id.recyclerView) : root.findViewById(R.id.mContentList);
        JobTestSupport.row(list, t -> t.contains(text)).performClick();
        return screen;
    }
}
