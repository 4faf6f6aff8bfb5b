// Stand-in for CameraX's CameraRepository: keeps the completer that is told when the cameras are released.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CameraRepository {
    public CallbackToFutureAdapter.Completer<Object> deinitCompleter;

    /** All cameras are released: completes the de-init future. */
    public void onReleased() {
        if (deinitCompleter != null) deinitCompleter.set(null);
    }

    public static Object b(CameraRepository self, CallbackToFutureAdapter.Completer<Object> completer) {
        self.deinitCompleter = completer;
        return "CameraRepository-deinit";
    }
}
