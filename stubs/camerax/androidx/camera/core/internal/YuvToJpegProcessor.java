// Stand-in for CameraX's YuvToJpegProcessor: keeps the completer that is told when the processor is closed.
package androidx.camera.core.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class YuvToJpegProcessor {
    public CallbackToFutureAdapter.Completer<Object> closeCompleter;

    public void close() {
        if (closeCompleter != null) closeCompleter.set(null);
    }

    public static Object a(YuvToJpegProcessor self, CallbackToFutureAdapter.Completer<Object> completer) {
        self.closeCompleter = completer;
        return "YuvToJpegProcessor-close";
    }
}
