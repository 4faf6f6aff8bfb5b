package com.mobile.shannon.pax.study.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.controllers.StudyDataController;
import com.mobile.shannon.pax.controllers.UserRepository;
import com.mobile.shannon.pax.share.StudyStatisticsShareCardActivity;
import com.mobile.shannon.pax.study.setting.LearningTargetListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Study statistics after a day of study, the write target's minutes, and the share card made from them. */
@RunWith(RobolectricTestRunner.class)
public class StudyStatisticsJobTest {
    private static final String PHONE = "13800080005";

    @Test
    public void aWritingExerciseShowsInTheStatisticsAndItsShareCard() throws Exception {
        JobTestSupport.signedIn(PHONE);
        // a few seconds in the editor, in the milliseconds WritingWebActivity.onPause reports them, make no minute
        JobTestSupport.call((scope, c) -> UserRepository.INSTANCE.uploadWritingDuration(3000, c));
        assertEquals("0 min", statistics().getBinding().firstText.getText().toString());
        // two minutes in the editor are two minutes of study and two of the write target's minutes
        JobTestSupport.call((scope, c) -> UserRepository.INSTANCE.uploadWritingDuration(120000, c));
        assertEquals("2 min", statistics().getBinding().firstText.getText().toString());
        RecyclerView rows = JobTestSupport.open(LearningTargetListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LearningTargetListActivity.class)).getBinding().d;
        JobTestSupport.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        assertEquals("[Write, Write, 2, /20]", JobTestSupport.texts(JobTestSupport.row(rows, 3)).toString());
        // two minutes on a writing exercise, as the writing exercise screen submits it (seconds)
        JobTestSupport.call((scope, c) -> StudyDataController.INSTANCE.submitWritingExercise(801, "My favourite place is the park.", 120, r -> r, c));

        StudyStatisticsActivity screen = statistics();
        // one study day, two minutes in the editor and two on the exercise
        assertEquals("1 days", screen.getBinding().twelfthText.getText().toString());
        assertEquals("4 min", screen.getBinding().firstText.getText().toString());

        screen.getBinding().fourthImage.performClick();
        StudyStatisticsShareCardActivity card = (StudyStatisticsShareCardActivity) JobTestSupport.follow(screen);
        // the card is made from the three parts of the statistics screen
        for (int i = 0; i < 3; i++) assertTrue(card.getIntent().getByteArrayExtra("bitmap_" + i).length > 0);
        assertTrue(card.getBinding().mFirstIv.getDrawable() != null);
    }

    private static StudyStatisticsActivity statistics() throws InterruptedException {
        StudyStatisticsActivity screen = JobTestSupport.open(StudyStatisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudyStatisticsActivity.class));
        JobTestSupport.await(() -> screen.getBinding().twelfthText.getText().toString().startsWith("1 "));
        return screen;
    }
}
