// Stand-in for CameraX's WaitForRepeatingRequestStart: keeps the completer that is told when streaming starts.
package androidx.camera.camera2.internal.compat.workaround;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class WaitForRepeatingRequestStart {
    public CallbackToFutureAdapter.Completer<Object> startStreamingCompleter;

    /** Streaming has started: completes the waiting future. */
    public void onStarted() {
        if (startStreamingCompleter != null) startStreamingCompleter.set(null);
    }

    public static Object b(WaitForRepeatingRequestStart self, CallbackToFutureAdapter.Completer<Object> completer) {
        self.startStreamingCompleter = completer;
        return "WaitForRepeatingRequestStart[" + self + "]";
    }
}
