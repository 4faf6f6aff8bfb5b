package com.mobile.shannon.pax.read.comment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mobile.pitaya.server.PaxServer;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.entity.comment.CommentEntity;
import com.mobile.shannon.pax.entity.file.common.Video;
import com.mobile.shannon.pax.read.ReadHelper;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Comments and likes under a video: like it, write a comment in the comments tab, see it listed, reply to it. */
@RunWith(RobolectricTestRunner.class)
public class CommentJobTest {

    /** Whether the stand-in's shared comments hold one that matches (read under its lock). */
    @SuppressWarnings("unchecked")
    private static boolean serverComment(PaxServer server, Predicate<JsonObject> match) {
        return JobTestSupport.locked(server, () -> ((Map<String, List<JsonObject>>) JobTestSupport.field(server, "shared")).get("comments").stream().anyMatch(match));
    }

    private static Fragment commentTab(FragmentActivity player) {
        return player.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ReadCommentFragment).findFirst().orElse(null);
    }

    /** Types into the open comment sheet and sends it. */
    private static void send(String text) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.mCommentEt)).setText(text);
        sheet.findViewById(R.id.mSendBtn).performClick();
    }

    /** The video page, opened from the feed. */
    private static FragmentActivity openVideo() throws Exception {
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        ReadHelper.openReadableFile(feed, new Gson().fromJson("{\"id\":\"1101\",\"title\":\"A walk in the park\",\"play_url\":\"\"}", Video.class));
        return (FragmentActivity) JobTestSupport.follow(feed);
    }

    /** The likes the server keeps for the phone's account ("type:id" keys). */
    private static List<String> serverLikes(PaxServer server, String phone) {
        return JobTestSupport.locked(server, () -> JobTestSupport.list(server, phone, "likes").stream().map(l -> l.get("key").getAsString()).collect(Collectors.toList()));
    }

    @Test
    public void likingTheVideoIsKeptUnderTheVideo() throws Exception {
        PaxServer server = JobTestSupport.signedIn("13800070007");
        FragmentActivity player = openVideo();
        player.findViewById(R.id.fourthImage).performClick();
        JobTestSupport.await(() -> serverLikes(server, "13800070007").contains("video:1101"));
    }

    @Test
    public void commentIsListedUnderTheVideoAndGetsAReply() throws Exception {
        PaxServer server = JobTestSupport.signedIn("13800070002");
        FragmentActivity player = openVideo();
        JobTestSupport.await(() -> {
            Shadows.shadowOf(player.getMainLooper()).idleFor(Duration.ofMillis(20));
            return commentTab(player) != null && commentTab(player).getView() != null;
        });
        Fragment tab = commentTab(player);

        tab.getView().findViewById(R.id.mAddCommentTv).performClick();
        send("What a calm park.");
        RecyclerView list = tab.getView().findViewById(R.id.mContentList);
        JobTestSupport.await(() -> list.getAdapter() instanceof ReadCommentListAdapter
                && ((ReadCommentListAdapter) list.getAdapter()).getData().stream().anyMatch(c -> "What a calm park.".equals(((CommentEntity) c).getContent())));
        assertTrue(serverComment(server, c -> "video:1101".equals(c.get("key").getAsString())
                && "What a calm park.".equals(c.get("content").getAsString())));

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        Shadows.shadowOf(player.getMainLooper()).idleFor(Duration.ofMillis(50));
        TextView replyTv = list.getChildAt(0).findViewById(R.id.mReplyTv);
        replyTv.performClick();
        send("Thanks, it is.");
        JobTestSupport.await(() -> serverComment(server, c -> "Thanks, it is.".equals(c.get("content").getAsString()) && c.has("reply_to")));
        JobTestSupport.await(() -> replyTv.getText().toString().startsWith("1 "));
        assertTrue(JobTestSupport.texts(list).contains("What a calm park."));
    }
}
