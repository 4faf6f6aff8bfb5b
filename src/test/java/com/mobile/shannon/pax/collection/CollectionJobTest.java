package com.mobile.shannon.pax.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.mobile.pitaya.appwriter.MainActivityWriter;
import com.mobile.pitaya.server.PaxServer;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.TransitActivity;
import com.mobile.shannon.pax.controllers.DocSyncManager;
import com.mobile.shannon.pax.controllers.ResourceController;
import com.mobile.shannon.pax.read.newsread.NewsReadActivity;
import com.mobile.shannon.pax.entity.file.common.Blog;
import com.mobile.shannon.pax.entity.file.common.Brief;
import com.mobile.shannon.pax.entity.file.common.Transcript;
import com.mobile.shannon.pax.entity.file.common.PaxDoc;
import com.mobile.shannon.pax.share.ArticleShareCardActivity;
import com.mobile.shannon.pax.share.BookShareCardActivity;
import com.mobile.shannon.pax.share.CommonShareCardActivity;
import com.mobile.shannon.pax.user.my.MyFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My collection: what the readers collected, listed from the stand-in, reopened, and removed from it. */
@RunWith(RobolectricTestRunner.class)
public class CollectionJobTest {

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether the stand-in's record of the phone's document of that name is in the trash. */
    private static boolean trashed(PaxServer server, String phone, String name) {
        return JobTestSupport.locked(server, () -> JobTestSupport.list(server, phone, "docs").stream()
                .filter(d -> name.equals(d.get("name").getAsString())).findFirst().get().get("trashed").getAsBoolean());
    }

    /** How many of the phone's documents the stand-in made from the content item. */
    private static long serverCopies(PaxServer server, String phone, String discoverId) {
        return JobTestSupport.locked(server, () -> JobTestSupport.list(server, phone, "docs").stream()
                .filter(d -> d.has("discover_id") && discoverId.equals(d.get("discover_id").getAsString())).count());
    }

    /** The Me page's collection row, opened. */
    private static MyCollectionActivity openCollection() throws Exception {
        MainActivityWriter main = JobTestSupport.open(MainActivityWriter.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityWriter.class));
        main.getBinding().mMyLayout.performClick();
        MyFragment me = (MyFragment) main.getFragments().get(3);
        JobTestSupport.awaitFrames(() -> me.getBinding() != null);
        row(me.getBinding().mContentList, 2).performClick();
        return (MyCollectionActivity) JobTestSupport.follow(main);
    }

    @Test
    public void collectedSentenceIsListedInMyCollectionAndRemovedFromIt() throws Exception {
        PaxServer server = JobTestSupport.signedIn("13800041001");
        JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.addCollectionDoc("The keeper lit the lamp.", "Lamp line", null, c));
        // The Me page's collection row.
        MainActivityWriter main = JobTestSupport.open(MainActivityWriter.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityWriter.class));
        main.getBinding().mMyLayout.performClick();
        MyFragment me = (MyFragment) main.getFragments().get(3);
        JobTestSupport.awaitFrames(() -> me.getBinding() != null);
        row(me.getBinding().mContentList, 2).performClick();
        MyCollectionActivity collection = (MyCollectionActivity) JobTestSupport.follow(main);
        View screen = collection.getWindow().getDecorView();
        JobTestSupport.awaitFrames(() -> JobTestSupport.texts(screen).contains("Lamp line"));

        // Long press, delete, confirm: the stand-in moves it to the trash and the list reloads without it.
        row(collection.fragment.getBinding().mContentList, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mDeleteBtn).performClick();
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        JobTestSupport.awaitFrames(() -> trashed(server, "13800041001", "Lamp line"));
        JobTestSupport.awaitFrames(() -> !JobTestSupport.texts(screen).contains("Lamp line") && collection.fragment.adapter.getData().isEmpty());
    }

    @Test
    public void scrollingToTheEndOfALongCollectionListsItsNextPage() throws Exception {
        JobTestSupport.signedIn("13800041030");
        for (int i = 1; i <= 21; i++) {
            String title = "Line " + i;
            JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.addCollectionDoc("Text of " + title, title, null, c));
        }
        MyCollectionActivity collection = openCollection();
        JobTestSupport.awaitFrames(() -> collection.fragment.adapter != null && collection.fragment.adapter.getData().size() == 20);
        // The end of the first page: its loading row comes into view and the next page is asked for.
        JobTestSupport.row(collection.fragment.getBinding().mContentList, 20);
        JobTestSupport.awaitFrames(() -> collection.fragment.adapter.getData().size() == 21);
    }

    @Test
    public void backClosesTheSearchAndThenLeavesTheCollection() throws Exception {
        JobTestSupport.signedIn("13800041020");
        MyCollectionActivity collection = openCollection();
        JobTestSupport.awaitFrames(() -> collection.fragment != null && collection.fragment.adapter != null);
        collection.fragment.getBinding().mSearchBtn.performClick();
        collection.onBackPressed();
        assertTrue(collection.fragment.getBinding().mCollectionTitleContainer.isShown());
        collection.onBackPressed();
        assertTrue(collection.isFinishing());
    }

    /** The stand-in's count of the phone's shares reported today. */
    private static long shares(PaxServer server, String phone) {
        return JobTestSupport.locked(server, () -> JobTestSupport.list(server, phone, "records").stream()
                .filter(r -> "share".equals(r.get("task").getAsString())).findFirst().map(r -> r.get("count").getAsLong()).orElse(0L));
    }

    /** Long press on the collected item of that kind, then "share" in its menu: the share card it opens. */
    private static Activity shareCard(MyCollectionActivity collection, Class<?> kind) throws Exception {
        List<PaxDoc> items = collection.fragment.adapter.getData();
        int position = 0;
        while (!kind.isInstance(items.get(position).getMetadata())) position++;
        row(collection.fragment.getBinding().mContentList, position).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mShareDocBtn).performClick();
        return JobTestSupport.follow(collection);
    }

    @Test
    public void bookAndArticleShareCardsHandTheCardToTheShareStandIns() throws Exception {
        String phone = "13800041005";
        PaxServer server = JobTestSupport.signedIn(phone);
        JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.createDocRemote("transcript", "501", "", null, c));
        JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.createDocRemote("blog", "101", "", null, c));
        JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.createDocRemote("brief", "502", "", null, c));
        MyCollectionActivity collection = openCollection();
        JobTestSupport.awaitFrames(() -> collection.fragment.adapter != null && collection.fragment.adapter.getData().size() == 3);

        // The book card (of a transcript; books are on the bookshelf): WeChat gets the card, and the share is reported.
        BookShareCardActivity book = (BookShareCardActivity) shareCard(collection, Transcript.class);
        JobTestSupport.awaitFrames(() -> book.getBinding().mPosterContainer.getHeight() > 0);
        book.getBinding().mShareToWechat.performClick();
        JobTestSupport.awaitFrames(() -> shares(server, phone) == 1);

        // Saving the card: its picture is written to the gallery (MediaStore) and published there, and the share is reported.
        book.getBinding().mGenPic.performClick();
        ShadowContentResolver gallery = Shadows.shadowOf(book.getContentResolver());
        assertTrue(gallery.getInsertStatements().stream().anyMatch(i -> i.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                && "image/png".equals(i.getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE))));
        assertTrue(gallery.getUpdateStatements().stream().anyMatch(u -> Integer.valueOf(0).equals(u.getContentValues().getAsInteger(MediaStore.MediaColumns.IS_PENDING))));
        JobTestSupport.awaitFrames(() -> book.getString(R.string.file_saved).equals(ShadowToast.getTextOfLatestToast()) && shares(server, phone) == 2);

        // The article card: WeChat moments gets the card.
        ArticleShareCardActivity article = (ArticleShareCardActivity) shareCard(collection, Blog.class);
        JobTestSupport.awaitFrames(() -> article.getBinding().mPosterContainer.getHeight() > 0);
        article.getBinding().mShareToWechatMoment.performClick();
        JobTestSupport.awaitFrames(() -> shares(server, phone) == 3);

        // The brief's card: a background picked in its style dialog goes behind the card.
        CommonShareCardActivity common = (CommonShareCardActivity) shareCard(collection, Brief.class);
        assertTrue(JobTestSupport.texts(common.getBinding().mPosterContainer).toString(),
                common.getBinding().mMainTextTv.getText().toString().startsWith("Honey can keep"));
        common.getBinding().mChooseBgBtn.performClick();
        JobTestSupport.row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.mList), 0).performClick();
        Object shown = new com.bumptech.glide.request.target.DrawableImageViewTarget(common.getBinding().mBgContainer).getRequest();
        assertEquals(ResourceController.INSTANCE.getWallpaperUrls().get(0), JobTestSupport.field(shown, "model"));
    }

    @Test
    public void collectedArticleIsListedByTitleReopensAndIsNotCollectedTwice() throws Exception {
        PaxServer server = JobTestSupport.signedIn("13800041012");
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("pitaya://com.mobile.shannon.pax.read.newsread.NewsReadActivity?READ_TYPE=blog&READ_ID=101&READ_TITLE=Writing"));
        NewsReadActivity read = (NewsReadActivity) JobTestSupport.follow(Robolectric.buildActivity(TransitActivity.class, link).setup().get());
        JobTestSupport.await(() -> read.getReadResponse() != null);
        read.getBinding().includeBottom.mCollectLayout.performClick();
        JobTestSupport.awaitFrames(() -> serverCopies(server, "13800041012", "101") == 1);

        MyCollectionActivity collection = openCollection();
        View screen = collection.getWindow().getDecorView();
        // listed by the article's own title (in the app's language)
        JobTestSupport.awaitFrames(() -> JobTestSupport.texts(screen).contains("每天早上写作") || JobTestSupport.texts(screen).contains("Writing every morning"));
        row(collection.fragment.getBinding().mContentList, 0).performClick();
        NewsReadActivity again = (NewsReadActivity) JobTestSupport.follow(collection);
        assertEquals("101", again.getReadId());
        JobTestSupport.await(() -> again.getReadResponse() != null && again.getAdapter() != null);
        JobTestSupport.row(again.getBinding().mContentList, 0);
        assertTrue(JobTestSupport.texts(again.getBinding().mContentList).toString(),
                JobTestSupport.texts(again.getBinding().mContentList).contains("Writing every morning"));

        // Collecting it again keeps the one copy.
        again.getBinding().includeBottom.mCollectLayout.performClick();
        JobTestSupport.await(() -> again.getString(R.string.already_in_collection).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, serverCopies(server, "13800041012", "101"));
    }
}
