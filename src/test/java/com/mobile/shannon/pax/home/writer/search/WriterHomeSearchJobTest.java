package com.mobile.shannon.pax.home.writer.search;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.mobile.pitaya.appwriter.MainActivityWriter;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.DocSyncManager;
import com.mobile.shannon.pax.entity.doc.PaxFolderType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Searching my works from the writing home's search button. */
@RunWith(RobolectricTestRunner.class)
public class WriterHomeSearchJobTest {

    private static WriterHomeSearchActivity searchScreen() throws Exception {
        MainActivityWriter main = JobTestSupport.open(MainActivityWriter.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityWriter.class));
        main.getFragments().get(main.getHomeIndex()).requireView().findViewById(R.id.mSearchBtn).performClick();
        return (WriterHomeSearchActivity) JobTestSupport.follow(main);
    }

    @Test
    public void typedWordFindsTheDocumentThatHoldsIt() throws Exception {
        JobTestSupport.signedIn("13800040004");
        JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.createDoc(PaxFolderType.WORK.getId(), "Harbour diary", "{\"ops\":[{\"insert\":\"gulls over the pier\\n\"}]}", false, null, null, c));
        JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.createDoc(PaxFolderType.WORK.getId(), "Shopping", "{\"ops\":[{\"insert\":\"bread and milk\\n\"}]}", false, null, null, c));
        WriterHomeSearchActivity search = searchScreen();
        search.getBinding().m.setText("gulls");
        JobTestSupport.await(() -> search.getBinding().e.getVisibility() == View.VISIBLE && search.getBinding().f.getChildCount() > 0);
        assertTrue(JobTestSupport.texts(search.getBinding().f).contains("Harbour diary"));
        assertTrue(!JobTestSupport.texts(search.getBinding().f).contains("Shopping"));
    }

    @Test
    public void wordNoDocumentHoldsShowsNoResult() throws Exception {
        JobTestSupport.signedIn("13800040004");
        WriterHomeSearchActivity search = searchScreen();
        search.getBinding().m.setText("zebracrossing");
        JobTestSupport.await(() -> search.getBinding().h.getText().toString().contains("zebracrossing"));
        assertTrue(search.getBinding().g.getVisibility() == View.VISIBLE);
        assertTrue(search.getBinding().e.getVisibility() != View.VISIBLE);
    }
}
