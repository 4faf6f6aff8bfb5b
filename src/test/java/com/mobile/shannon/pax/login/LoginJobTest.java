package com.mobile.shannon.pax.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mobile.pitaya.appwriter.LoginActivityWriter;
import com.mobile.pitaya.server.PaxServer;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.controllers.DocSyncManager;
import com.mobile.shannon.pax.controllers.UserRepository;
import com.mobile.shannon.pax.entity.doc.PaxFolderType;
import com.mobile.shannon.pax.entity.file.common.PaxDoc;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Signing in with an SMS code against the backend stand-in, then the user's documents. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private static final String PHONE = "13800000000";
    private PaxServer server;

    @Before
    public void pointAppAtServer() {
        server = JobTestSupport.useServer();
    }

    @Test
    public void smsCodeSignsInAndTheNewDocumentIsListed() throws Exception {
        assertFalse(UserRepository.INSTANCE.isLoggedIn());
        AtomicReference<Boolean> sent = new AtomicReference<>();
        LoginPresenter.INSTANCE.getVeriCode(PHONE, "+86", ok -> { sent.set(ok); return kotlin.Unit.INSTANCE; });
        JobTestSupport.await(() -> sent.get() != null);
        assertTrue(sent.get());

        Activity activity = Robolectric.buildActivity(LoginActivityWriter.class).setup().get();
        LoginPresenter.INSTANCE.loginByMessage(activity, PHONE, "+86", JobTestSupport.code(server, PHONE));
        JobTestSupport.await(() -> UserRepository.INSTANCE.isLoggedIn());

        JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.createDoc(PaxFolderType.WORK.getId(), "Notes", "hello", false, null, null, c));
        List<PaxDoc> docs = (List<PaxDoc>) JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.fetchDocsList(c));
        assertEquals(1, docs.stream().filter(d -> d.getMetadata() != null && "Notes".equals(d.getMetadata().title())).count());
    }

    @Test
    public void wrongCodeLeavesTheUserSignedOut() throws Exception {
        AtomicReference<Boolean> sent = new AtomicReference<>();
        LoginPresenter.INSTANCE.getVeriCode(PHONE, "+86", ok -> { sent.set(ok); return kotlin.Unit.INSTANCE; });
        JobTestSupport.await(() -> sent.get() != null);
        Activity activity = Robolectric.buildActivity(LoginActivityWriter.class).setup().get();
        String wrong = "0000".equals(JobTestSupport.code(server, PHONE)) ? "1111" : "0000";
        LoginPresenter.INSTANCE.loginByMessage(activity, PHONE, "+86", wrong);
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertFalse(UserRepository.INSTANCE.isLoggedIn());
    }
}
