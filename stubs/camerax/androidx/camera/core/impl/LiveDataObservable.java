// Stand-in for CameraX's LiveDataObservable: a value whose fetch completes a future on the main thread.
package androidx.camera.core.impl;

import android.os.Handler;
import android.os.Looper;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class LiveDataObservable {
    public volatile Object value;

    public static Object a(LiveDataObservable self, CallbackToFutureAdapter.Completer<Object> completer) {
        new Handler(Looper.getMainLooper()).post(() -> completer.set(self.value));
        return self + " [fetch@" + System.identityHashCode(completer) + "]";
    }
}
