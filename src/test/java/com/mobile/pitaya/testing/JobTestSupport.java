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
     * Lets the app's start-up (its last step stores FIRST_LAUNCH_ID) and the requests of earlier tests
     * end first, running the main looper until no call is left and their answers are handled there: a 401
     * of a request sent without this test's session logs the user out (the app logs out on any 401).
     */
    private static void drain() {
        Context context = RuntimeEnvironment.getApplication();
        try {
            for (int i = 0; i < 1500; i++) {
                if (context.getSharedPreferences("pax_common", Context.MODE_PRIVATE).getLong("FIRST_LAUNCH_ID", -1) >= 0) {
                    okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ((kotlin.Lazy<?>) app.network.ServiceLocator.INSTANCE.getHost()).getValue()).dispatcher();
                    if (calls.queuedCallsCount() + calls.runningCallsCount() == 0 && Shadows.shadowOf(android.os.Looper.getMainLooper()).isIdle()) return;
                }
                ShadowLooper.idleMainLooper();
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

    /**
     * Reads the stand-in's state under its own lock: it answers every request inside synchronized
     * (server), so a test reading its maps and lists while the app still talks to it sees them whole.
     */
    public static <T> T locked(PaxServer server, java.util.concurrent.Callable<T> read) {
        synchronized (server) {
            try {
                return read.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A field of the stand-in or of one of its records (they are package-private there). */
    public static Object field(Object o, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** The stand-in's account with this phone or e-mail, or null; read it under {@link #locked}. */
    public static Object account(PaxServer server, String name) throws ReflectiveOperationException {
        for (Object user : ((java.util.Map<?, ?>) field(server, "users")).values())
            if (name.equals(field(user, "phone")) || name.equals(field(user, "email"))) return user;
        return null;
    }

    /** One of the lists (docs, likes, notices...) of the stand-in's account; read it under {@link #locked}. */
    @SuppressWarnings("unchecked")
    public static List<com.google.gson.JsonObject> list(PaxServer server, String account, String name) throws ReflectiveOperationException {
        return ((java.util.Map<String, List<com.google.gson.JsonObject>>) field(account(server, account), "lists")).getOrDefault(name, List.of());
    }

    /** Gives the stand-in's account a password, as one set at registration. */
    public static void setPassword(PaxServer server, String account, String password) {
        locked(server, () -> {
            Object user = account(server, account);
            java.lang.reflect.Field f = user.getClass().getDeclaredField("password");
            f.setAccessible(true);
            f.set(user, password);
            return null;
        });
    }

    /** The code the stand-in sent to the phone or e-mail (it logs codes, sends none), once it is sent. */
    public static String code(PaxServer server, String account) throws InterruptedException {
        java.util.concurrent.Callable<Object> sent = () -> ((java.util.Map<?, ?>) field(server, "codes")).get(account);
        await(() -> locked(server, sent) != null);
        return (String) locked(server, sent);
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
