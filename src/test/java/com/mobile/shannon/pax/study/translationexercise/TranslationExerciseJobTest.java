package com.mobile.shannon.pax.study.translationexercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pitaya.testing.JobTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The translation exercise: a random sentence, an answer scored against the reference, and the history. */
@RunWith(RobolectricTestRunner.class)
public class TranslationExerciseJobTest {
    private static final String PHONE = "13800080003";

    @Test
    public void answerIsScoredAndListedInTheHistory() throws Exception {
        JobTestSupport.signedIn(PHONE);
        TranslationExerciseActivity screen = JobTestSupport.open(TranslationExerciseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TranslationExerciseActivity.class));
        JobTestSupport.await(() -> screen.exercise != null);
        String sentence = screen.getBinding().exerciseTv.getText().toString();
        assertTrue(sentence, sentence.equals(screen.exercise.getEn()) || sentence.equals(screen.exercise.getZh()));
        String reference = sentence.equals(screen.exercise.getEn()) ? screen.exercise.getZh() : screen.exercise.getEn();

        // someone has commented on this exercise
        String key = TranslationExerciseActivity.Companion.buildCacheKey(screen);
        JobTestSupport.call((scope, c) -> com.mobile.shannon.pax.controllers.CommentController.INSTANCE.createComment("translation_exercise", key, "A fine sentence.", null, c));

        screen.getBinding().myAnswerEt.setText(reference);
        screen.getBinding().commitAnswerBtn.performClick();
        JobTestSupport.await(() -> screen.getBinding().scoreHint.getText().length() > 0);
        assertEquals("Reference: " + reference, screen.getBinding().scoreHint.getText().toString());
        // the reference answer stays in its panel and the score shows beside the hint
        assertEquals(reference, screen.getBinding().suggestedAnswerTv.getText().toString());
        assertEquals("100", screen.getBinding().scoreTv.getText().toString());
        // a score above 60 shows the comments on the exercise
        RecyclerView comments = screen.getBinding().commentRv;
        JobTestSupport.await(() -> !screen.getCommentAdapter().getData().isEmpty());
        assertTrue(JobTestSupport.texts(JobTestSupport.row(comments, 0)).toString(), JobTestSupport.texts(JobTestSupport.row(comments, 0)).contains("A fine sentence."));

        screen.getBinding().historyBtn.performClick();
        TranslationExerciseHistoryActivity history = (TranslationExerciseHistoryActivity) JobTestSupport.follow(screen);
        RecyclerView rows = history.getBinding().mContentList;
        JobTestSupport.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void confirmingClearRecordsEmptiesTheHistory() throws Exception {
        JobTestSupport.signedIn("13800080021");
        TranslationExerciseActivity screen = JobTestSupport.open(TranslationExerciseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TranslationExerciseActivity.class));
        JobTestSupport.await(() -> screen.exercise != null);
        screen.getBinding().myAnswerEt.setText("An answer.");
        screen.getBinding().commitAnswerBtn.performClick();
        JobTestSupport.await(() -> screen.getBinding().scoreHint.getText().length() > 0);
        screen.getBinding().historyBtn.performClick();
        TranslationExerciseHistoryActivity history = (TranslationExerciseHistoryActivity) JobTestSupport.follow(screen);
        JobTestSupport.await(() -> history.adapter != null && history.adapter.getData().size() == 1);

        history.getBinding().mClearBtn.performClick();
        com.afollestad.materialdialogs.actions.DialogActionExtKt.getActionButton(
                (com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog(),
                com.afollestad.materialdialogs.WhichButton.POSITIVE).performClick();
        JobTestSupport.await(() -> history.adapter.getData().isEmpty());
    }
}
