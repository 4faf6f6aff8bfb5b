package com.mobile.shannon.pax.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.entity.doc.PaxFolderType;
import com.mobile.shannon.pax.entity.doc.PaxLocalDoc;
import com.mobile.shannon.pax.entity.file.common.PaxDoc;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Documents kept by DocSyncManager: the Room table and the server hold the same document. */
@RunWith(RobolectricTestRunner.class)
public class DocSyncJobTest {

    private static PaxLocalDoc stored(String localId) throws InterruptedException {
        return (PaxLocalDoc) JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.queryLocalDoc(localId, c));
    }

    @SuppressWarnings("unchecked")
    private static PaxDoc onServer(long paxId) throws InterruptedException {
        List<PaxDoc> docs = (List<PaxDoc>) JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.fetchDocsList(c));
        return docs.stream().filter(d -> d.getPaxId() == paxId).findFirst().orElse(null);
    }

    @Test
    public void savedDocumentLandsInRoomAndOnTheServerAndAnEditFollows() throws Exception {
        JobTestSupport.signedIn("13800040002");
        long now = System.currentTimeMillis() / 1000;
        String uid = String.valueOf(UserRepository.INSTANCE.getUserId());
        PaxLocalDoc doc = new PaxLocalDoc("w1-local-1", -now, uid, PaxFolderType.WORK.getId(), "Field notes", "First line",
                "delta", "{\"ops\":[{\"insert\":\"First line\\n\"}]}", -999L, 0, 0, 0, now, now, null);
        JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.upload(doc, null, c));
        JobTestSupport.await(() -> {
            try { return stored("w1-local-1").getId() > 0; } catch (InterruptedException e) { return false; }
        });
        PaxLocalDoc local = stored("w1-local-1");
        PaxDoc remote = onServer(local.getId());
        assertEquals("Field notes", remote.getMetadata().title());

        long usn = local.getUsn();
        // An edit marks the copy dirty; the sync sends it and takes the server's new count.
        local.setContent("{\"ops\":[{\"insert\":\"Second line\\n\"}]}");
        JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.updateLocalDocContent(local, c));
        JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.syncDocument(local.getId(), null, null, c));
        JobTestSupport.await(() -> {
            try { return !stored("w1-local-1").isDirty(); } catch (InterruptedException e) { return false; }
        });
        assertTrue(stored("w1-local-1").getUsn() > usn);
        assertEquals("Second line", onServer(local.getId()).getMetadata().desc().trim());
    }
}
