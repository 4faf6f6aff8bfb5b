package com.mobile.shannon.pax.study.writingexercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.write.WritingWebActivity;

import com.mobile.shannon.pax.controllers.DocSyncManager;
import com.mobile.shannon.pax.entity.file.common.PaxDoc;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The writing exercise: a random prompt, an answer with its score, the history and the export to a document. */
@RunWith(RobolectricTestRunner.class)
public class WritingExerciseJobTest {
    private static final String PHONE = "13800080002";

    @Test
    @SuppressWarnings("unchecked")
    public void answerIsScoredListedInTheHistoryAndExported() throws Exception {
        JobTestSupport.signedIn(PHONE);
        // the discover entry "writing_exercise" (PaxSchemeHandler) opens the screen this way
        WritingExerciseActivity screen = JobTestSupport.open(WritingExerciseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WritingExerciseActivity.class));
        JobTestSupport.await(() -> screen.getExercise() != null);
        String title = screen.getBinding().mExerciseTv.getText().toString();
        assertTrue(title, title.equals("Describe your favourite place") || title.equals("A person who helped you"));

        String answer = "My favourite place is the park near my home. I read there in the morning.";
        screen.getBinding().mMyAnswerEt.setText(answer);
        screen.getBinding().mCommitAnswerBtn.performClick();
        JobTestSupport.await(() -> screen.getBinding().mExportBtn.getVisibility() == View.VISIBLE);
        assertTrue(screen.getBinding().mScoreHint.getText().toString().contains("words written"));
        assertEquals("Commit success save record", ShadowToast.getTextOfLatestToast());

        screen.getBinding().mHistoryBtn.performClick();
        WritingExerciseHistoryActivity history = (WritingExerciseHistoryActivity) JobTestSupport.follow(screen);
        RecyclerView rows = history.getBinding().mContentList;
        JobTestSupport.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        // the record reopens the exercise with the saved answer
        JobTestSupport.row(rows, 0).performClick();
        WritingExerciseActivity record = (WritingExerciseActivity) JobTestSupport.follow(history);
        assertEquals(title, record.getBinding().mExerciseTv.getText().toString());
        assertEquals(answer, record.getBinding().mMyAnswerEt.getText().toString());

        screen.getBinding().mExportBtn.performClick();
        JobTestSupport.await(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null
                && WritingWebActivity.class.getName().equals(Shadows.shadowOf(screen).peekNextStartedActivity().getComponent().getClassName()));
        // the answer is now a document of the user's works, opened in the editor
        List<PaxDoc> docs = (List<PaxDoc>) JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.fetchDocsList(c));
        PaxDoc doc = docs.stream().filter(d -> d.getMetadata() != null && title.equals(d.getMetadata().title())).findFirst().get();
        assertTrue(Shadows.shadowOf(screen).getNextStartedActivity().getStringExtra("WEB_VIEW_URL").contains("&id=" + doc.getPaxId() + "&"));
    }
}
