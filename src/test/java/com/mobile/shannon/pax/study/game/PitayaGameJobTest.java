package com.mobile.shannon.pax.study.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pitaya.server.PaxServer;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.study.examination.ExamJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The word games: the game list, and a game's H5 page. */
@RunWith(RobolectricTestRunner.class)
public class PitayaGameJobTest {

    @Test
    public void aGameOfTheListOpensItsPage() throws Exception {
        PaxServer server = JobTestSupport.signedIn("13800080009");
        // the study tab hosts the game list; nothing else does, so a plain screen holds it here
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PitayaGameFragment games = new PitayaGameFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, games).commitNow();
        RecyclerView rows = games.binding.mContentList;
        JobTestSupport.await(() -> rows.getAdapter() != null);
        assertTrue(JobTestSupport.texts(JobTestSupport.row(rows, 0)).contains("Word match"));

        JobTestSupport.row(rows, 0).performClick();
        Activity page = JobTestSupport.follow(host);
        JobTestSupport.settle(300);
        WebView web = find(page.getWindow().getDecorView());
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl(), Shadows.shadowOf(web).getLastLoadedUrl().startsWith(server.h5Url() + "game/word-match?"));
    }

    private static WebView find(android.view.View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
