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
import com.mobile.shannon.pax.controllers.CommentController;
import com.mobile.shannon.pax.controllers.ReadMarkManager;
import com.mobile.shannon.pax.controllers.UserRepository;
import com.mobile.shannon.pax.entity.notification.CommentDetail;
import com.mobile.shannon.pax.entity.read.CreateReadMarkResponse;
import com.mobile.shannon.pax.entity.comment.CommentEntity;
import com.mobile.shannon.pax.entity.file.common.Video;
import com.mobile.shannon.pax.read.ReadHelper;
import com.mobile.shannon.base.service.SuccessResult;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import comment.CommentNavigator;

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

/** Comments and likes under a video: like it, write a comment in the comments tab, see it listed, reply to it; delete one's own comment or thought from its detail. */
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

    /**
     * The detail of the user's own root comment (or thought) under the blog "Writing every morning", as a notification
     * opens it, with its root row laid out.
     */
    private static View detailRoot(String sourceType, long sourceId, String content) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        String json = "{\"source_type\":\"" + sourceType + "\",\"source_id\":" + sourceId + ",\"discover_type\":\"blog\",\"discover_id\":\"101\","
                + "\"root\":{\"id\":" + sourceId + ",\"uid\":" + UserRepository.INSTANCE.getCurrentUser().getId() + ",\"content\":\"" + content + "\"}}";
        CommentNavigator.openCommentDetail(from, new Gson().fromJson(json, CommentDetail.class));
        Activity detail = JobTestSupport.follow(from);
        View root = JobTestSupport.row((RecyclerView) detail.findViewById(R.id.mList), 0);
        // the origin of the comment (the blog) is loaded under it: its title shows
        TextView origin = root.findViewById(R.id.mOriginContentTitleTv);
        JobTestSupport.await(() -> origin.getText().length() > 0);
        return root;
    }

    /** The root's delete button, confirmed. */
    private static void deleteRoot(View root) {
        root.findViewById(R.id.mLzDeleteBtn).performClick();
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void ownCommentsDetailShowsItsArticleAndDeletesTheComment() throws Exception {
        PaxServer server = JobTestSupport.signedIn("13800070041");
        JobTestSupport.call((scope, c) -> CommentController.INSTANCE.createComment("blog", "101", "Mornings suit me.", null, c));
        long id = JobTestSupport.locked(server, () -> ((Map<String, List<JsonObject>>) JobTestSupport.field(server, "shared")).get("comments").stream()
                .filter(c -> "Mornings suit me.".equals(c.get("content").getAsString())).findFirst().get().get("id").getAsLong());
        deleteRoot(detailRoot("comment", id, "Mornings suit me."));
        JobTestSupport.await(() -> !serverComment(server, c -> c.get("id").getAsLong() == id));
    }

    @Test
    public void ownThoughtsDetailDeletesTheThought() throws Exception {
        PaxServer server = JobTestSupport.signedIn("13800070042");
        Object added = JobTestSupport.call((scope, c) -> ReadMarkManager.INSTANCE.addReadMark("101", "blog", "Worth trying",
                "a page before breakfast", 1, 0, 23, true, "Writing every morning", "thought", null, c));
        int markId = ((CreateReadMarkResponse) ((SuccessResult) added).getData()).getMarkId();
        deleteRoot(detailRoot("read_mark", markId, "Worth trying"));
        JobTestSupport.await(() -> JobTestSupport.locked(server, () -> JobTestSupport.list(server, "13800070042", "marks").isEmpty()));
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
