/*
 * Runs one of two lookups as a Callable, picked by the mode given at construction. Mode 0 takes a
 * lock on the DeviceIdProvider class and rejects a null context or a call from the main thread. It
 * then loads the id source and returns what that source retrieves for the context, or null if
 * there is no source or retrieval throws. Any other mode returns the active network info from the
 * application context's connectivity service, typed as a plain Object.
 */
package app.cache;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.concurrent.Callable;


import app.book.BookCacheLazyInit;

public final class NetworkQueryTask implements Callable
{

    public final Context context;
    /**
     * Only 0 selects the id lookup; every other value, negative included, selects the network
     * lookup.
     */
    public final int mode;

    public NetworkQueryTask(Context workContext, int modeNumber)
    {
        this.context = workContext;
        this.mode = modeNumber;
    }

    @Override
    public final Object call()
    {
        switch (this.mode)
        {
            case 0:
            {
                Context workContext = this.context;
                String result;
                // Locking on the provider class serializes this with any other code that locks the same class
                // object.
                synchronized (app.device.DeviceIdProvider.class)
                {
                    if (workContext == null)
                    {
                        throw new RuntimeException("Context is null");
                    }
                    // Comparing loopers rejects any caller on the UI thread, so callers must run
                    // this on a worker thread.
                    if (Looper.myLooper() == Looper.getMainLooper())
                    {
                        throw new IllegalStateException("Cannot be called from the main thread");
                    }
                    // Loading runs before idSource is read, all under the same lock.
                    app.device.DeviceIdProvider.loadIdSource();
                    BookCacheLazyInit provider = app.device.DeviceIdProvider.idSource;
                    if (provider != null)
                    {
                        try
                        {
                            result = provider.retrieve(workContext);
                            return result;
                        }
                        catch (Exception e)
                        {
                            // failures fall through to a null result
                        }
                    }
                    // Reached when no source is present or retrieve threw, so both cases give
                    // null.
                    result = null;
                }
                return result;
            }
            default:
                return ((ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        }
    }
}
