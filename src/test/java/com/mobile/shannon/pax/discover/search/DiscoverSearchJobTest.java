package com.mobile.shannon.pax.discover.search;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.TransitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 34: discover search, from typed text through a content suggestion to the results and an opened result. */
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
        row(suggestions, "A letter of thanks").performClick();

        RecyclerView results = search.getSearchFragment().getBinding().mContentList;
        JobTestSupport.await(() -> JobTestSupport.texts(results).stream().anyMatch(t -> t.contains("感谢信")));
        row(results, "感谢信").performClick();
        Activity sample = JobTestSupport.follow(search);
        JobTestSupport.await(() -> JobTestSupport.texts(sample.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("Thank you for your help")));
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (JobTestSupport.texts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) return list.getChildAt(i);
        throw new AssertionError(text + " not in " + JobTestSupport.texts(list));
    }
}
