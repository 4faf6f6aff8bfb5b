package com.mobile.shannon.pax.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.base.service.SuccessResult;
import com.mobile.shannon.pax.entity.read.CreateReadMarkResponse;
import com.mobile.shannon.pax.entity.read.QueryReadMarksResponse;
import com.mobile.shannon.pax.entity.read.ReadMarkNumResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A reader's thought on a blog through ReadMarkManager: counted, listed, edited and deleted on the server. */
@RunWith(RobolectricTestRunner.class)
public class ReadMarkJobTest {

    private static ReadMarkNumResponse counts() throws InterruptedException {
        Object r = JobTestSupport.call((scope, c) -> ReadMarkManager.INSTANCE.requestReadMarks("101", "blog", "all", null, null, null, null, c));
        return (ReadMarkNumResponse) ((SuccessResult) r).getData();
    }

    private static QueryReadMarksResponse mine() throws InterruptedException {
        Object r = JobTestSupport.call((scope, c) -> ReadMarkManager.INSTANCE.requestMyReadMarks("101", "blog", "mine", "thought", null, c));
        return (QueryReadMarksResponse) ((SuccessResult) r).getData();
    }

    @Test
    public void thoughtIsCountedListedEditedAndDeleted() throws Exception {
        JobTestSupport.signedIn("13800040010");
        Object added = JobTestSupport.call((scope, c) -> ReadMarkManager.INSTANCE.addReadMark("101", "blog", "Worth trying",
                "a page before breakfast", 1, 0, 23, false, "Writing every morning", "thought", null, c));
        int markId = ((CreateReadMarkResponse) ((SuccessResult) added).getData()).getMarkId();
        assertEquals(1, counts().getThought());
        assertEquals("Worth trying", mine().getMarks().get(0).getMarkContent());

        JobTestSupport.call((scope, c) -> ReadMarkManager.INSTANCE.modifyReadMark(markId, "Tried it: it works", null, c));
        assertEquals("Tried it: it works", mine().getMarks().get(0).getMarkContent());

        assertTrue(JobTestSupport.call((scope, c) -> ReadMarkManager.INSTANCE.deleteReadMark(markId, null, c)) instanceof SuccessResult);
        assertEquals(0, counts().getThought());
        // A mark that is gone can't be deleted again.
        assertFalse(JobTestSupport.call((scope, c) -> ReadMarkManager.INSTANCE.deleteReadMark(markId, null, c)) instanceof SuccessResult);
    }
}
