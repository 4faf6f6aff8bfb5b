package com.mobile.shannon.pax.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mobile.pitaya.appwriter.MainActivityWriter;
import com.mobile.pitaya.server.PaxServer;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.ServerUrls;
import com.mobile.shannon.pax.controllers.DocSyncManager;
import com.mobile.shannon.pax.entity.file.common.PaxDoc;
import com.mobile.shannon.pax.web.JsBridge;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A new document from the writing home, written in the H5 editor and saved through its JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class WritingWebJobTest {

    @SuppressWarnings("unchecked")
    private static PaxDoc onServer(String name) throws InterruptedException {
        List<PaxDoc> docs = (List<PaxDoc>) JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.fetchDocsList(c));
        return docs.stream().filter(d -> name.equals(d.getMetadata().title())).findFirst().orElse(null);
    }

    @Test
    public void newDocumentOpensTheEditorAndItsSavesReachTheServer() throws Exception {
        PaxServer server = JobTestSupport.signedIn("13800040005");
        // The environment screen's H5 address setting, pointed at the stand-in's editor page.
        ServerUrls.INSTANCE.setWritingWxMiniBaseUrl(server.h5Url());
        MainActivityWriter main = JobTestSupport.open(MainActivityWriter.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityWriter.class));
        main.getFragments().get(main.getHomeIndex()).requireView().findViewById(R.id.mNewDocBtn).performClick();
        WritingWebActivity editor = (WritingWebActivity) JobTestSupport.follow(main);
        String url = Shadows.shadowOf(editor.getWebView()).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.h5Url() + "?"));

        // What the page sends on a manual save of a new document, then of an edit.
        JsBridge bridge = editor.getWebView().getMJsBridge();
        bridge.nativeCommand("CREATE_PAX_LOCAL_DOC", "{\"localId\":\"h5-w1\",\"parentId\":-1,\"name\":\"Trip plan\",\"content\":\"{\\\"ops\\\":[{\\\"insert\\\":\\\"Day one\\\\n\\\"}]}\",\"previewString\":\"Day one\"}", 1000001);
        JobTestSupport.await(() -> { try { return onServer("Trip plan") != null; } catch (InterruptedException e) { return false; } });
        bridge.nativeCommand("UPDATE_PAX_LOCAL_DOC_CONTENT", "{\"localId\":\"h5-w1\",\"content\":\"{\\\"ops\\\":[{\\\"insert\\\":\\\"Day one and two\\\\n\\\"}]}\"}", 1000002);
        JobTestSupport.await(() -> String.valueOf(Shadows.shadowOf(editor.getWebView()).getLastEvaluatedJavascript()).contains("onResponse(1000002,null"));
        bridge.nativeCommand("SYNC_PAX_LOCAL_DOC", "{\"localId\":\"h5-w1\"}", 1000003);
        JobTestSupport.await(() -> { try { return onServer("Trip plan").getMetadata().desc().startsWith("Day one and two"); } catch (InterruptedException e) { return false; } });
        assertEquals(1, ((List<?>) JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.fetchDocsList(c))).size());
    }
}
