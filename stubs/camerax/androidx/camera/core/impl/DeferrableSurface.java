// Stand-in for CameraX's DeferrableSurface: keeps the completer that is told when the surface is terminated.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class DeferrableSurface {
    public CallbackToFutureAdapter.Completer<Object> terminationCompleter;

    /** The surface is closed and unused: completes the termination future. */
    public void onTerminated() {
        if (terminationCompleter != null) terminationCompleter.set(null);
    }

    public static Object a(DeferrableSurface self, CallbackToFutureAdapter.Completer<Object> completer) {
        self.terminationCompleter = completer;
        return "DeferrableSurface-termination(" + self + ")";
    }
}
