// Stand-in for CameraX's CameraX: the camera system of one application context.
package androidx.camera.core;

import android.content.Context;

public class CameraX {
    public final Context context;

    public CameraX(Context context) {
        this.context = context.getApplicationContext();
    }
}
