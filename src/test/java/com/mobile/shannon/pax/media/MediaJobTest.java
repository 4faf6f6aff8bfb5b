package com.mobile.shannon.pax.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.entity.file.common.Audio;
import com.mobile.shannon.pax.entity.file.common.Video;
import com.mobile.shannon.pax.media.audioplay.AudioPlayWithSubtitleActivity;
import com.mobile.shannon.pax.media.audioplay.AudioPlayWithSubtitleFragment;
import com.mobile.shannon.pax.media.videoplay.VideoPlayWithSubtitleActivity;
import com.mobile.shannon.pax.read.ReadHelper;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A video or an audio from the feed opens its player, which lists the subtitles the server holds. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobTest {
    private Activity feed;

    @Before
    public void openFeed() throws InterruptedException {
        JobTestSupport.signedIn("13800070001");
        feed = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The subtitle rows the list shows, after a short layout pass (the sync repeats every 10 ms). */
    private static List<String> shownLines(Activity player, int listId) throws InterruptedException {
        RecyclerView list = player.findViewById(listId);
        JobTestSupport.await(() -> list.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() >= 2);
        Shadows.shadowOf(player.getMainLooper()).idleFor(Duration.ofMillis(50));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return JobTestSupport.texts(list);
    }

    @Test
    public void videoShowsItsSubtitles() throws Exception {
        ReadHelper.openReadableFile(feed, new Gson().fromJson("{\"id\":\"1101\",\"title\":\"A walk in the park\",\"play_url\":\"\"}", Video.class));
        Activity player = JobTestSupport.follow(feed);
        assertTrue(player instanceof VideoPlayWithSubtitleActivity);
        List<String> lines = shownLines(player, R.id.subtitleList);
        assertTrue(lines.toString(), lines.contains("Let's take a walk in the park."));
        assertTrue(lines.toString(), lines.contains("The trees are green in spring."));
    }

    @Test
    public void audioShowsItsSubtitles() throws Exception {
        // the stream plays (five seconds long)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        ReadHelper.openReadableFile(feed, new Gson().fromJson("{\"id\":\"1201\",\"title\":\"Morning news\",\"play_url\":\"\"}", Audio.class));
        Activity player = JobTestSupport.follow(feed);
        assertTrue(player instanceof AudioPlayWithSubtitleActivity);
        ShadowLooper.idleMainLooper();
        List<String> lines = shownLines(player, R.id.mLrcList);
        assertTrue(lines.toString(), lines.contains("It will rain this afternoon."));
    }

    @Test
    public void speedPanelOpenedWhilePausedStaysOpen() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        ReadHelper.openReadableFile(feed, new Gson().fromJson("{\"id\":\"1201\",\"title\":\"Morning news\",\"play_url\":\"\"}", Audio.class));
        AudioPlayWithSubtitleActivity player = (AudioPlayWithSubtitleActivity) JobTestSupport.follow(feed);
        ShadowLooper.idleMainLooper();
        shownLines(player, R.id.mLrcList);
        AudioPlayWithSubtitleFragment audio = player.mAudioPlayFragment;
        // the stream is ready (its length is set), then the user pauses it
        JobTestSupport.await(() -> audio.getMediaPlayer() != null && audio.getBinding().mPlayCtrLayout.seekBar.getMax() == 5000);
        if (audio.getMediaPlayer().isPlaying()) audio.getBinding().mPlayCtrLayout.playBtn.performClick();
        audio.getBinding().mPlayCtrLayout.speedLayout.performClick();
        JobTestSupport.settle(200);
        assertEquals(View.VISIBLE, audio.getBinding().mPlayCtrLayout.speedContainer.getVisibility());
    }
}
