package com.mobile.shannon.pax.discover.search;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.TransitActivity;
import com.mobile.shannon.pax.discover.DiscoverCustomContentActivity;
import com.mobile.shannon.pax.read.briefread.BriefReadFlowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 34: discover search, from typed text through a content suggestion to the results and an opened result; the feed, a tag's list, the read history and the brief stream. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverSearchJobTest {

    @Test
    public void aContentSuggestionShowsTheResultsAndOpensOne() throws Exception {
        JobTestSupport.signedIn("13800060004");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pitaya://com.mobile.shannon.pax.discover.search.DiscoverSearchActivity"));
        DiscoverSearchActivity search = (DiscoverSearchActivity) JobTestSupport.follow(Robolectric.buildActivity(TransitActivity.class, link).setup().get());
        search.getBinding().mSearchEt.setText("letter");
        RecyclerView suggestions = search.getBinding().mInputSuggestionList;
        JobTestSupport.await(() -> JobTestSupport.texts(suggestions).contains("A letter of thanks"));
        JobTestSupport.row(suggestions, t -> t.contains("A letter of thanks")).performClick();

        RecyclerView results = search.getSearchFragment().getBinding().mContentList;
        JobTestSupport.await(() -> JobTestSupport.texts(results).stream().anyMatch(t -> t.contains("感谢信")));
        JobTestSupport.row(results, t -> t.contains("感谢信")).performClick();
        Activity sample = JobTestSupport.follow(search);
        JobTestSupport.await(() -> JobTestSupport.texts(sample.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("Thank you for your help")));
    }

    @Test
    public void theFeedListsItsItemsAndABriefOpensTheStream() throws Exception {
        JobTestSupport.signedIn("13800060011");
        DiscoverCustomContentActivity feed = (DiscoverCustomContentActivity) route("");
        RecyclerView list = feed.findViewById(R.id.mContentList);
        JobTestSupport.await(() -> JobTestSupport.texts(list).contains("Writing every morning"));
        JobTestSupport.await(() -> hasRow(list, "Why we yawn"));
        JobTestSupport.row(list, t -> t.contains("Why we yawn")).performClick();
        BriefReadFlowActivity brief = (BriefReadFlowActivity) JobTestSupport.follow(feed);
        // the stream of the brief: one page a paragraph, the first shown
        JobTestSupport.await(() -> brief.getPagerAdapter() != null && brief.getPagerAdapter().getData().size() == 3);
        JobTestSupport.await(() -> JobTestSupport.texts(brief.getBinding().viewPager).contains("A yawn cools the brain a little."));
    }

    @Test
    public void aTagsListOpensOneOfItsItems() throws Exception {
        JobTestSupport.signedIn("13800060012");
        DiscoverCustomContentActivity tag = (DiscoverCustomContentActivity) route("?type=by_tag&tag=essay");
        RecyclerView list = tag.findViewById(R.id.mContentList);
        JobTestSupport.await(() -> JobTestSupport.texts(list).contains("阅读的价值") && JobTestSupport.texts(list).contains("秋天"));
        assertTrue(JobTestSupport.texts(list).toString(), !JobTestSupport.texts(list).contains("感谢信"));
        JobTestSupport.row(list, t -> t.contains("阅读的价值")).performClick();
        Activity sample = JobTestSupport.follow(tag);
        JobTestSupport.await(() -> JobTestSupport.texts(sample.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("Reading opens doors")));
    }

    @Test
    public void theReadHistoryListsWhatWasReadAndOpensIt() throws Exception {
        JobTestSupport.signedIn("13800060013");
        Activity article = JobTestSupport.follow(Robolectric.buildActivity(TransitActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("pitaya://com.mobile.shannon.pax.read.newsread.NewsReadActivity?READ_TYPE=blog&READ_ID=102&READ_TITLE=Short"))).setup().get());
        JobTestSupport.await(() -> JobTestSupport.texts(article.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("A short sentence is easy to read.")));
        DiscoverCustomContentActivity history = (DiscoverCustomContentActivity) route("?type=browse_history");
        RecyclerView list = history.findViewById(R.id.mContentList);
        JobTestSupport.await(() -> JobTestSupport.texts(list).contains("Why short sentences help"));
        JobTestSupport.row(list, t -> t.contains("Why short sentences help")).performClick();
        Activity again = JobTestSupport.follow(history);
        JobTestSupport.await(() -> JobTestSupport.texts(again.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("A short sentence is easy to read.")));
    }

    /** The custom content screen opened by its pitaya:// route with the query. */
    private static Activity route(String query) throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pitaya://com.mobile.shannon.pax.discover.DiscoverCustomContentActivity" + query));
        return JobTestSupport.follow(Robolectric.buildActivity(TransitActivity.class, link).setup().get());
    }

    /** Lays the list out on the screen and tells whether a row shows the text (rows below the fold scroll in). */
    private static boolean hasRow(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        if (JobTestSupport.texts(list).stream().anyMatch(t -> t.contains(text))) return true;
        list.scrollBy(0, 600);
        return false;
    }

}
