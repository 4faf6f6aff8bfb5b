// Stand-in for CameraX's ProcessCameraProvider: the process-wide provider, set up with a CameraX.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    public CameraX cameraX;
    public Context context;

    /** Starts the provider on cameraX and completes the completer with it. */
    public static Object a(ProcessCameraProvider self, CallbackToFutureAdapter.Completer<Object> completer, CameraX cameraX) {
        self.cameraX = cameraX;
        self.context = cameraX.context;
        completer.set(self);
        return "ProcessCameraProvider-initializeCameraX";
    }

    /** The provider once cameraX is ready. */
    public static ProcessCameraProvider d(Context context, CameraX cameraX) {
        INSTANCE.cameraX = cameraX;
        INSTANCE.context = context;
        return INSTANCE;
    }
}
