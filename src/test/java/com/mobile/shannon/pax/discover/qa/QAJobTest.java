package com.mobile.shannon.pax.discover.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My Q&A: ask a question from its add button, then find it on the first tab. */
@RunWith(RobolectricTestRunner.class)
public class QAJobTest {

    @Test
    public void askedQuestionIsListedInMyQA() throws Exception {
        JobTestSupport.signedIn("13800070003");
        MyQAActivity my = JobTestSupport.open(MyQAActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyQAActivity.class));
        my.getBinding().mAddBtn.performClick();
        AskQuestionActivity ask = (AskQuestionActivity) JobTestSupport.follow(my);
        ask.getBinding().mContentEt.setText("How do I keep a daily writing habit");
        ask.getBinding().mSendBtn.performClick();
        JobTestSupport.await(() -> ask.isFinishing() && ShadowToast.getTextOfLatestToast() != null);
        assertEquals(ask.getString(R.string.ask_question_success_hint), ShadowToast.getTextOfLatestToast());

        QAFragment mine = (QAFragment) my.getFragments().get(0);
        JobTestSupport.await(() -> mine.getAdapter() != null && mine.getAdapter().getData().stream()
                .anyMatch(q -> "How do I keep a daily writing habit?".equals(q.markContent())));
    }

    @Test
    public void tooShortQuestionIsRefused() throws Exception {
        JobTestSupport.signedIn("13800070003");
        AskQuestionActivity ask = JobTestSupport.open(AskQuestionActivity.class, new Intent(RuntimeEnvironment.getApplication(), AskQuestionActivity.class));
        ask.getBinding().mContentEt.setText("Why");
        ask.getBinding().mSendBtn.performClick();
        JobTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("10"));
    }
}
