/*
 * Keeps the last value loaded for each integer mode, together with the elapsed-realtime when it
 * was stored, and serves it again while it is younger than a timeout the caller gives.
 * loadWithCache first asks getCached; a fresh hit is returned only if its type passes a check
 * keyed by the navigator's mode type number. On a miss the task runs either directly or on a
 * shared 16-thread pool with a maximum wait, and its result, null included, is stored. If
 * reportError is set and the caller is on the main thread, nothing loads and null is returned
 * after a log entry; any throwable is logged and also gives null.
 */
package app.cache;

import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import app.navigation.AppNavigator;
import app.tracking.TrackingReporter;
import app.ui.util.MediaUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public abstract class TimedCache
{
    /**
     * Created lazily in putCached under the class lock; maps an Integer mode to a Pair of store
     * time in milliseconds and value.
     */
    public static ConcurrentHashMap cache;
    public static final ExecutorService executor = Executors.newFixedThreadPool(16);

    public static synchronized void putCached(int mode, Object value)
    {
        if (cache == null)
            cache = new ConcurrentHashMap();
        cache.put(mode, new Pair(Long.valueOf(SystemClock.elapsedRealtime()), value));
    }

    /**
     * Returns a Pair of whether a fresh entry exists and its value; stored at 10,000 ms, now
     * 14,000 and a 5 SECONDS timeout gives 4,000 <= 5,000, so a hit.
     */
    public static Pair getCached(int mode, TimeUnit unit, long timeout)
    {
        if (cache == null)
            return new Pair(Boolean.valueOf(false), null);
        Pair value = (Pair)cache.get(mode);
        if (value == null)
            return new Pair(Boolean.valueOf(false), null);
        Long storedAt = (Long)value.first;
        Object obj = value.second;
        if (storedAt != null && (SystemClock.elapsedRealtime() - storedAt) <= TimeUnit.MILLISECONDS.convert(timeout,  unit))
            return new Pair(Boolean.valueOf(true), obj);
        else
            return new Pair(Boolean.valueOf(false), null);
    }

    static public Object loadWithCache(int mode, long timeout, TimeUnit unit, AppNavigator navigator, Callable loadTask,
            boolean useTimeout, long  maxTimeout, TimeUnit maxTimeoutUnit, TrackingReporter reporter, boolean reportError)
    {
        try
        {
            Object obj;
            Pair cached = getCached(mode, unit, timeout);

            if ((Boolean)cached.first)
            {
                obj = cached.second;
                // the cached value is only used when it has the type expected for this mode
                boolean boolValue;
                // Type 6 accepts NetworkInfo and all others accept String; null always passes, so
                // a cached null counts as a valid hit.
                switch (navigator.modeTypeNumber)
                {
                    case 5:
                        boolValue = obj instanceof String || obj == null;
                        break;
                    case 6:
                        boolValue = obj instanceof NetworkInfo || obj == null;
                        break;
                    case 7:
                        boolValue = obj instanceof String || obj == null;
                        break;
                    default:
                        boolValue = obj instanceof String || obj == null;
                        break;
                }

                if (boolValue)
                {
                    Objects.toString(cached.second);
                    return cached.second;
                }
            }
            if (reportError && Thread.currentThread() == Looper.getMainLooper().getThread())
            {
                MediaUtils.logErrorMessage(reporter, "biz", "ch_get_main", "" + mode);
                obj = null;
            }
            else
            {
                if (useTimeout)
                    obj = executor.submit(loadTask).get(maxTimeout, maxTimeoutUnit);
                else
                    obj = loadTask.call();
                // Reached by both the pooled and the direct path, so later calls within the
                // timeout reuse this result.
                putCached(mode, obj);
            }
            Objects.toString(obj);
            return obj;
        }
        catch (Throwable e)
        {
            StringWriter outStringWriter;
            outStringWriter = new StringWriter();
            PrintWriter outPrintWriter = new PrintWriter(outStringWriter);
            e.printStackTrace(outPrintWriter);
            outStringWriter.toString();
            MediaUtils.logException(reporter, "biz", "ch_get_e|" + mode, e);
            return null;
        }
    }
}
