package com.mobile.shannon.pax.discover.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.ReadMarkManager;
import com.mobile.shannon.pax.read.readmark.ReadMarkDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My Q&A: ask a question from its add button, then find it on the first tab; answer a question from its detail. */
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

    @Test
    public void answerToAQuestionIsKeptAndShownUnderIt() throws Exception {
        JobTestSupport.signedIn("13800070013");
        JobTestSupport.call((scope, c) -> ReadMarkManager.INSTANCE.addReadMark(null, null, "Why write by hand?", null, null, null, null,
                true, null, "question", null, c));
        MyQAActivity my = JobTestSupport.open(MyQAActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyQAActivity.class));
        QAFragment mine = (QAFragment) my.getFragments().get(0);
        JobTestSupport.await(() -> mine.getAdapter() != null && !mine.getAdapter().getData().isEmpty());
        RecyclerView questions = mine.requireView().findViewById(R.id.mContentList);
        JobTestSupport.row(questions, 0).performClick();
        ReadMarkDetailActivity detail = (ReadMarkDetailActivity) JobTestSupport.follow(my);
        JobTestSupport.await(() -> detail.getDetailAdapter() != null);
        JobTestSupport.row(detail.getBinding().g, 0);
        assertTrue(JobTestSupport.texts(detail.getBinding().g).toString(), JobTestSupport.texts(detail.getBinding().g).contains("Why write by hand?"));

        detail.getBinding().c.performClick();
        Dialog write = ShadowDialog.getLatestDialog();
        ((EditText) write.findViewById(R.id.mCommentEt)).setText("It slows the mind down.");
        write.findViewById(R.id.mSendBtn).performClick();
        JobTestSupport.await(() -> detail.getDetailAdapter().getData().stream().anyMatch(item -> item.getItemType() == 2));
        JobTestSupport.row(detail.getBinding().g, 1);
        assertTrue(JobTestSupport.texts(detail.getBinding().g).contains("It slows the mind down."));

        // Opened again, the question lists the kept answer and counts it.
        ReadMarkDetailActivity again = JobTestSupport.open(ReadMarkDetailActivity.class, detail.getIntent());
        JobTestSupport.await(() -> again.getDetailAdapter() != null);
        JobTestSupport.row(again.getBinding().g, 1);
        assertTrue(JobTestSupport.texts(again.getBinding().g).toString(), JobTestSupport.texts(again.getBinding().g).contains("It slows the mind down.")
                && JobTestSupport.texts(again.getBinding().g).stream().anyMatch(t -> t.startsWith(again.getString(R.string.answers)) && t.contains("1")));
    }
}
