package com.mobile.shannon.pax.read.newsread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.base.service.SuccessResult;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.TransitActivity;
import com.mobile.shannon.pax.controllers.ReadMarkManager;
import com.mobile.shannon.pax.entity.read.CreateReadMarkResponse;
import com.mobile.shannon.pax.read.readmark.ReadMarkJobTest;
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 28: an article opened by a pitaya:// link, read, a word tapped to look it up, and the article liked; a thought's paragraph marked; a mark deleted mid-article keeps the reader's place. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsReadJobTest {

    @Test
    public void deepLinkOpensTheArticleAndATappedWordIsLookedUp() throws Exception {
        JobTestSupport.signedIn("13800060001");
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("pitaya://com.mobile.shannon.pax.read.newsread.NewsReadActivity?READ_TYPE=blog&READ_ID=101&READ_TITLE=Writing%20every%20morning"));
        Activity transit = Robolectric.buildActivity(TransitActivity.class, link).setup().get();
        NewsReadActivity read = (NewsReadActivity) JobTestSupport.follow(transit);
        RecyclerView list = read.getBinding().mContentList;
        JobTestSupport.await(() -> read.getAdapter() != null && list.getChildCount() > 2);
        assertTrue(JobTestSupport.texts(list).toString(), JobTestSupport.texts(list).stream().anyMatch(t -> t.startsWith("Many writers keep a short habit")));

        GetWordTextView text = null;
        for (int i = 0; i < list.getChildCount() && text == null; i++) {
            View row = list.getChildAt(i).findViewById(R.id.mTextTv);
            if (row instanceof GetWordTextView && ((GetWordTextView) row).getText().toString().startsWith("Many")) text = (GetWordTextView) row;
        }
        // tap the word "habit" (a real text layout, hence native graphics)
        android.text.Layout layout = text.getLayout();
        int at = text.getText().toString().indexOf("habit") + 2, line = layout.getLineForOffset(at);
        tap(text, text.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at), text.getTotalPaddingTop() + layout.getLineTop(line) + 1);
        JobTestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        JobTestSupport.settle(500);
        assertTrue(JobTestSupport.texts(dialog.getWindow().getDecorView()).toString(),
                JobTestSupport.texts(dialog.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("习惯")));

        // the article liked from its bottom bar: its like count goes to 1
        dialog.dismiss();
        JobTestSupport.await(() -> read.getReadResponse() != null);
        read.getBinding().includeBottom.mLikeBtn.performClick();
        JobTestSupport.await(() -> "1".contentEquals(read.getBinding().includeBottom.mLikeCountTv.getText()));
    }

    @Test
    public void aThoughtOnAParagraphIsHighlightedWhenTheArticleOpens() throws Exception {
        JobTestSupport.signedIn("13800060041");
        NewsReadActivity first = ReadMarkJobTest.openBlog();
        int position = -1;
        for (int i = 0; position < 0 && i < first.getAdapter().getItemCount(); i++) {
            View tv = JobTestSupport.row(first.getBinding().mContentList, i).findViewById(R.id.mTextTv);
            if (tv instanceof GetWordTextView && ((GetWordTextView) tv).getText().toString().startsWith("Many writers")) position = i;
        }
        int at = position;
        JobTestSupport.call((scope, c) -> ReadMarkManager.INSTANCE.addReadMark("101", "blog", "A page is enough.", "Many writers keep a short habit.", at, 0, 30,
                true, "Writing every morning", "thought", null, c));

        // opened afresh, the paragraph carries the thought's mark
        NewsReadActivity again = ReadMarkJobTest.openBlog();
        JobTestSupport.await(() -> !again.getAdapter().getReadMarkClauses().isEmpty());
        GetWordTextView paragraph = JobTestSupport.row(again.getBinding().mContentList, at).findViewById(R.id.mTextTv);
        assertTrue(!paragraph.getReadMarkClauses().isEmpty());
    }

    @Test
    @Config(qualifiers = "w320dp-h240dp", fontScale = 2f) // large text on a short screen: the article scrolls
    public void aThoughtDeletedMidArticleLeavesTheReaderInItsPlace() throws Exception {
        JobTestSupport.signedIn("13800060043");
        // a first visit read down to the end and left: the reader keeps that place
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewsReadActivity.class)
                .putExtra("READ_TYPE", "blog").putExtra("READ_ID", "101").putExtra("READ_TITLE", "Writing");
        ActivityController<NewsReadActivity> visit = Robolectric.buildActivity(NewsReadActivity.class, open).setup();
        RecyclerView page = visit.get().getBinding().mContentList;
        JobTestSupport.await(() -> visit.get().getAdapter() != null && page.getChildCount() > 0);
        page.scrollToPosition(visit.get().getAdapter().getItemCount() - 1);
        JobTestSupport.await(() -> ((LinearLayoutManager) page.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        visit.pause().stop().destroy();

        Object added = JobTestSupport.call((scope, c) -> ReadMarkManager.INSTANCE.addReadMark("101", "blog", "Delete me.", "Many writers keep a short habit.", 2, 0, 30,
                true, "Writing every morning", "thought", null, c));
        int id = ((CreateReadMarkResponse) ((SuccessResult) added).getData()).getMarkId();
        NewsReadActivity read = ReadMarkJobTest.openBlog();
        RecyclerView list = read.getBinding().mContentList;
        JobTestSupport.await(() -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        // back at the top, the thought is deleted: the article reloads and the list stays there
        list.scrollToPosition(0);
        JobTestSupport.await(() -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 0);
        Object before = read.getReadResponse();
        JobTestSupport.call((scope, c) -> ReadMarkManager.INSTANCE.deleteReadMark(id, null, c));
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent("delete", "thought", id, null, null, null, null, null, null));
        JobTestSupport.await(() -> read.getReadResponse() != before);
        JobTestSupport.settle(300);
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
    }

    private static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
