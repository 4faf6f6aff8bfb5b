package com.mobile.pitaya.testing;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mobile.pitaya.server.PaxServer;
import com.mobile.shannon.pax.appfunc.AppEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the job tests share: one backend stand-in for the whole run (the app keeps its Retrofit client,
 * base URL and server key once made), the app pointed at it, a stored session, and waiting for the app's
 * coroutines while the main looper runs.
 */
public final class JobTestSupport {
    private static PaxServer server;

    private JobTestSupport() {
    }

    /** Starts the stand-in once and points the app's test environment (appEnv 1 + custom URL) at it. */
    public static PaxServer useServer() {
        drain();
        if (server == null) {
            server = PaxServer.start(0);
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("pax_common", Context.MODE_PRIVATE).edit()
                .putString("APP_ENV_CUSTOM_BASE_URL", server.baseUrl()).commit();
        AppEnvironment.INSTANCE.setAppEnv((Object) 1);
        return server;
    }

    /**
     * Lets the requests of earlier tests finish first: a late 401 of another test's account would log
     * this test's user out (the app logs out on any 401).
     */
    private static void drain() {
        try {
            Object host = app.network.ServiceLocator.INSTANCE.getHost();
            if (host instanceof kotlin.Lazy && ((kotlin.Lazy<?>) host).isInitialized()) {
                okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ((kotlin.Lazy<?>) host).getValue()).dispatcher();
                for (int i = 0; i < 250 && calls.runningCallsCount() > 0; i++) {
                    Thread.sleep(20);
                }
                Thread.sleep(100);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** A stored session of the phone's account, as the app keeps it after a login. */
    public static PaxServer signedIn(String phone) {
        PaxServer s = useServer();
        RuntimeEnvironment.getApplication().getSharedPreferences("pax_user", Context.MODE_PRIVATE).edit()
                .putString("TOKEN", s.signIn(phone)).commit();
        return s;
    }

    /** Runs the main looper until done, for at most ten seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Runs the main looper for the given time (answers that come back on Main). */
    public static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 20) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** Runs a suspend call on IO while the main looper runs, and returns its result. */
    public static Object call(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws InterruptedException {
        Deferred<Object> result = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
        await(result::isCompleted);
        return result.getCompleted();
    }

    /** Creates, starts and resumes the activity the intent names, as the app opens it. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity that the screen started last, opened in turn. */
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertTrue("no screen was started", next != null && next.getComponent() != null);
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** The visible texts of a view tree, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
