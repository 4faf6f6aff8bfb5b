package com.mobile.shannon.pax.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.mobile.pitaya.appwriter.LoginActivityWriter;
import com.mobile.pitaya.server.PaxServer;
import com.mobile.shannon.pax.appfunc.AppEnvironment;
import com.mobile.shannon.pax.controllers.DocSyncManager;
import com.mobile.shannon.pax.controllers.UserRepository;
import com.mobile.shannon.pax.entity.doc.PaxFolderType;
import com.mobile.shannon.pax.entity.file.common.PaxDoc;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Signing in with an SMS code against the backend stand-in, then the user's documents. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private static final String PHONE = "13800000000";
    // One server for the class: the app keeps its Retrofit client (and base URL) and server key across tests.
    private static PaxServer server;

    @BeforeClass
    public static void startServer() {
        server = PaxServer.start(0);
    }

    /** The custom base URL is honoured only in the test environment (appEnv 1), as the environment screen sets it. */
    @Before
    public void pointAppAtServer() {
        RuntimeEnvironment.getApplication().getSharedPreferences("pax_common", Context.MODE_PRIVATE).edit()
                .putString("APP_ENV_CUSTOM_BASE_URL", server.baseUrl()).commit();
        AppEnvironment.INSTANCE.setAppEnv((Object) 1);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Runs a suspend call off the main thread while the main looper runs (the app answers on Main). */
    private static Object call(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws InterruptedException {
        Deferred<Object> result = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
        await(result::isCompleted);
        return result.getCompleted();
    }

    @SuppressWarnings("unchecked")
    private String sentCode() throws ReflectiveOperationException {
        Field codes = PaxServer.class.getDeclaredField("codes");
        codes.setAccessible(true);
        return ((Map<String, String>) codes.get(server)).get(PHONE);
    }

    @Test
    public void smsCodeSignsInAndTheNewDocumentIsListed() throws Exception {
        assertFalse(UserRepository.INSTANCE.isLoggedIn());
        AtomicReference<Boolean> sent = new AtomicReference<>();
        LoginPresenter.INSTANCE.getVeriCode(PHONE, "+86", ok -> { sent.set(ok); return kotlin.Unit.INSTANCE; });
        await(() -> sent.get() != null);
        assertTrue(sent.get());

        Activity activity = Robolectric.buildActivity(LoginActivityWriter.class).setup().get();
        LoginPresenter.INSTANCE.loginByMessage(activity, PHONE, "+86", sentCode());
        await(() -> UserRepository.INSTANCE.isLoggedIn());

        call((scope, c) -> DocSyncManager.INSTANCE.createDoc(PaxFolderType.WORK.getId(), "Notes", "hello", false, null, null, c));
        List<PaxDoc> docs = (List<PaxDoc>) call((scope, c) -> DocSyncManager.INSTANCE.fetchDocsList(c));
        assertEquals(1, docs.stream().filter(d -> d.getMetadata() != null && "Notes".equals(d.getMetadata().title())).count());
    }

    @Test
    public void wrongCodeLeavesTheUserSignedOut() throws Exception {
        AtomicReference<Boolean> sent = new AtomicReference<>();
        LoginPresenter.INSTANCE.getVeriCode(PHONE, "+86", ok -> { sent.set(ok); return kotlin.Unit.INSTANCE; });
        await(() -> sent.get() != null);
        Activity activity = Robolectric.buildActivity(LoginActivityWriter.class).setup().get();
        String wrong = "0000".equals(sentCode()) ? "1111" : "0000";
        LoginPresenter.INSTANCE.loginByMessage(activity, PHONE, "+86", wrong);
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertFalse(UserRepository.INSTANCE.isLoggedIn());
    }
}
