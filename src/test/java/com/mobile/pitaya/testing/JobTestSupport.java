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
        return pointAppAt(RuntimeEnvironment.getApplication());
    }

    /** The stand-in, started once, as the custom URL of the app's test environment (appEnv 1). */
    static PaxServer pointAppAt(Context app) {
        if (server == null) {
            server = PaxServer.start(0);
        }
        app.getSharedPreferences("pax_common", Context.MODE_PRIVATE).edit()
                .putString("APP_ENV_CUSTOM_BASE_URL", server.baseUrl()).commit();
        AppEnvironment.INSTANCE.setAppEnv((Object) 1);
        return server;
    }

    /**
     * Lets the requests of the app's start-up and of earlier tests finish first (a quiet spell of
     * 300 ms): a late 401 of a request sent without this test's session logs its user out (the app logs
     * out on any 401).
     */
    private static void drain() {
        try {
            Object host = app.network.ServiceLocator.INSTANCE.getHost();
            for (int i = 0, quiet = 0; i < 250 && quiet < 15; i++) {
                boolean busy = host instanceof kotlin.Lazy && ((kotlin.Lazy<?>) host).isInitialized()
                        && ((okhttp3.OkHttpClient) ((kotlin.Lazy<?>) host).getValue()).dispatcher().runningCallsCount() > 0;
                quiet = busy ? 0 : quiet + 1;
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * A stored session of the phone's account, as the app keeps it after a login: the token, then the
     * user info fetched (screens read the membership state from it).
     */
    public static PaxServer signedIn(String phone) throws InterruptedException {
        PaxServer s = useServer();
        RuntimeEnvironment.getApplication().getSharedPreferences("pax_user", Context.MODE_PRIVATE).edit()
                .putString("TOKEN", s.signIn(phone)).commit();
        call((scope, c) -> com.mobile.shannon.pax.controllers.UserRepository.INSTANCE.fetchUserInfo(null, c));
        return s;
    }

    /** Runs the main looper while a document sync runs, for at most thirty seconds. */
    static void syncEnds() {
        try {
            for (int i = 0; i < 1500 && com.mobile.shannon.pax.controllers.DocSyncManager.INSTANCE.getSyncing(); i++) {
                ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the main looper until done, for at most thirty seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Waits as {@link #await} does, letting the clock run so that posted layout frames come. */
    public static void awaitFrames(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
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
    public static Activity follow(Activity from) throws ClassNotFoundException, InterruptedException {
        for (int i = 0; i < 1500 && Shadows.shadowOf(from).peekNextStartedActivity() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertTrue("no screen was started", next != null && next.getComponent() != null);
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** The row of the list at the position, laid out on a 1080 x 1920 screen once the list holds it. */
    public static View row(androidx.recyclerview.widget.RecyclerView rv, int position) throws InterruptedException {
        rv.scrollToPosition(position);
        await(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The laid-out row of the list one of whose texts matches. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, java.util.function.Predicate<String> match) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).stream().anyMatch(match)) return list.getChildAt(i);
        throw new AssertionError("no row matches in " + texts(list));
    }

    /** The first TextView of a view tree that shows exactly the text, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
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
