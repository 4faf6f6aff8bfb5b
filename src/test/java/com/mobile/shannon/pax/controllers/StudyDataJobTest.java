package com.mobile.shannon.pax.controllers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mobile.pitaya.testing.JobTestSupport;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The study board through StudyDataController, as the exam list's add, complete and remove make it. */
@RunWith(RobolectricTestRunner.class)
public class StudyDataJobTest {

    @Test
    public void examAddedToTheBoardIsCompletedThenRemoved() throws Exception {
        JobTestSupport.signedIn("13800040011");
        JobTestSupport.call((scope, c) -> StudyDataController.INSTANCE.fetchStudyBoardTags("exam", "reading_basic", list -> Unit.INSTANCE, c));
        assertTrue(StudyDataController.INSTANCE.isExamAdded("reading_basic"));
        assertFalse(StudyDataController.INSTANCE.isExamCompleted("reading_basic"));

        JobTestSupport.call((scope, c) -> StudyDataController.INSTANCE.uploadExamRecord("exam", "reading_basic", true, () -> Unit.INSTANCE, c));
        assertTrue(StudyDataController.INSTANCE.isExamCompleted("reading_basic"));

        JobTestSupport.call((scope, c) -> StudyDataController.INSTANCE.fetchStudyBoardList("exam", "reading_basic", list -> Unit.INSTANCE, c));
        assertFalse(StudyDataController.INSTANCE.isExamAdded("reading_basic"));
    }

    @SuppressWarnings("unchecked")
    private static java.util.List<String> reviewWords() throws InterruptedException {
        java.util.List<String> words = new java.util.ArrayList<>();
        JobTestSupport.call((scope, c) -> StudyDataController.INSTANCE.submitStudyHomeData(r -> {
            r.getReview_words().forEach(w -> words.add(w.getWord()));
            return Unit.INSTANCE;
        }, c));
        return words;
    }

    @Test
    public void aRecitedWordTappedAsNotMasteredComesBackForReview() throws Exception {
        JobTestSupport.signedIn("13800040023");
        JobTestSupport.call((scope, c) -> StudyDataController.INSTANCE.uploadStudyRecords(java.util.Arrays.asList("habit", "garden"), c));
        assertFalse(reviewWords().contains("garden"));
        // what the recite card's mastered tag sends when tapped again
        JobTestSupport.call((scope, c) -> StudyDataController.INSTANCE.uploadReviewRecords(java.util.List.of("garden"), c));
        assertTrue(reviewWords().contains("garden"));
        assertFalse(reviewWords().contains("habit"));
    }
}
