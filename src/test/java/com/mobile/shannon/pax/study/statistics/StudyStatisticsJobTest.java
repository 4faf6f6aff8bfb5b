package com.mobile.shannon.pax.study.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.controllers.StudyDataController;
import com.mobile.shannon.pax.share.StudyStatisticsShareCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Study statistics after a day of study, and the share card made from them. */
@RunWith(RobolectricTestRunner.class)
public class StudyStatisticsJobTest {
    private static final String PHONE = "13800080005";

    @Test
    public void aWritingExerciseShowsInTheStatisticsAndItsShareCard() throws Exception {
        JobTestSupport.signedIn(PHONE);
        // two minutes on a writing exercise, as the writing exercise screen submits it
        JobTestSupport.call((scope, c) -> StudyDataController.INSTANCE.submitWritingExercise(801, "My favourite place is the park.", 120, r -> r, c));

        StudyStatisticsActivity screen = JobTestSupport.open(StudyStatisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudyStatisticsActivity.class));
        JobTestSupport.await(() -> screen.getBinding().twelfthText.getText().toString().startsWith("1 "));
        // one study day, two minutes a day on average
        assertEquals("1 days", screen.getBinding().twelfthText.getText().toString());
        assertEquals("2 min", screen.getBinding().firstText.getText().toString());

        screen.getBinding().fourthImage.performClick();
        StudyStatisticsShareCardActivity card = (StudyStatisticsShareCardActivity) JobTestSupport.follow(screen);
        // the card is made from the three parts of the statistics screen
        for (int i = 0; i < 3; i++) assertTrue(card.getIntent().getByteArrayExtra("bitmap_" + i).length > 0);
        assertTrue(card.getBinding().mFirstIv.getDrawable() != null);
    }
}
