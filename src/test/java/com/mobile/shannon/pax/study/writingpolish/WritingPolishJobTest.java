package com.mobile.shannon.pax.study.writingpolish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.mobile.pitaya.testing.JobTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 11: polishing a text, its history, and the daily quota the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class WritingPolishJobTest {
    private WritingPolishActivity page;

    private void openPolishPage(String phone) throws InterruptedException {
        JobTestSupport.signedIn(phone);
        page = JobTestSupport.open(WritingPolishActivity.class, new Intent(RuntimeEnvironment.getApplication(), WritingPolishActivity.class));
    }

    private void polish(String text) throws InterruptedException {
        page.getBinding().mInputEt.setText(text);
        page.getBinding().mPolishBtn.performClick();
        JobTestSupport.await(() -> !page.isProcessing());
    }

    @Test
    public void polishedTextIsShownAndListedInTheHistory() throws Exception {
        openPolishPage("13800050110");
        JobTestSupport.await(() -> "5".equals(page.getBinding().mTimesTv.getText().toString()));
        polish("the cat sat on the mat .it was happy");
        assertEquals("The cat sat on the mat. It was happy", page.getBinding().mTargetTv.getText().toString());
        JobTestSupport.await(() -> "4".equals(page.getBinding().mTimesTv.getText().toString()));

        page.getBinding().mHistoryBtn.performClick();
        WritingPolishHistoryActivity history = (WritingPolishHistoryActivity) JobTestSupport.follow(page);
        JobTestSupport.await(() -> history.adapter != null && history.adapter.getData().size() == 1);
        assertTrue(JobTestSupport.texts(history.getHistoryBinding().mContentList).contains("the cat sat on the mat .it was happy"));
    }

    @Test
    public void afterTheFreeUsesTheResultStaysAndNoMoreIsPolished() throws Exception {
        openPolishPage("13800050111");
        for (int i = 1; i <= 5; i++) polish("text " + i);
        assertEquals("Text 5", page.getBinding().mTargetTv.getText().toString());
        JobTestSupport.await(() -> "0".equals(page.getBinding().mTimesTv.getText().toString()));
        polish("one more");
        assertEquals("Text 5", page.getBinding().mTargetTv.getText().toString());
        assertEquals(View.VISIBLE, page.getBinding().mResultLayout.getVisibility());
        assertEquals("today's free polish uses are spent; membership is required for more", ShadowToast.getTextOfLatestToast());
    }
}
