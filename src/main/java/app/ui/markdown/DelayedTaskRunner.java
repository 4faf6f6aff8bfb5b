/*
 * Starts and cancels background loading of formula drawables, with the Future for each drawable
 * kept in pending. load submits a DispatchTask carrying this runner and the drawable to the
 * executor held in requestManager.b. cancel removes and interrupts that Future and also clears
 * anything posted on the main-thread handler with the drawable as token.
 */
package app.ui.markdown;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.task.DispatchTask;
import app.util.tasks.DrawableLoader;

import com.bumptech.glide.manager.u_2;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class DelayedTaskRunner extends DrawableLoader {
    @NonNull
    public final u_2 requestManager;
    @NonNull
    public final Handler handler;
    @NonNull
    public final HashMap pending;

    public DelayedTaskRunner(@NonNull u_2 requestManager) {
        this.handler = new Handler(Looper.getMainLooper());
        this.pending = new HashMap<>(3);
        this.requestManager = requestManager;
    }

    @Override
    public void load(LookupSentenceContinuation drawable) {
        Future task = (Future) this.pending.get(drawable);
        // A repeated load for a drawable whose Future is still recorded does nothing, so one
        // drawable never gets two tasks.
        if (task == null) {
            task = ((ExecutorService) this.requestManager.b).submit(new DispatchTask(18, this, drawable));
            this.pending.put(drawable, task);
        }
    }

    @Override
    public void cancel(LookupSentenceContinuation drawable) {
        final Future task = (Future) this.pending.remove(drawable);
        if (task != null) {
            task.cancel(true);
        }

        // Runs even when no Future was found, so messages posted with this drawable as token are
        // removed either way.
        this.handler.removeCallbacksAndMessages(drawable);
    }
}
