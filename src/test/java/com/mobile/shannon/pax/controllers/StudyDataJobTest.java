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
}
