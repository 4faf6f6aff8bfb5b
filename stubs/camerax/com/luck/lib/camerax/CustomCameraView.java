// Stand-in for PictureSelector's CameraX module: the camera view, with the click that switches lenses.
package com.luck.lib.camerax;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class CustomCameraView extends FrameLayout {
    /** 0 back lens, 1 front lens. */
    public int lensFacing;

    public CustomCameraView(Context context) {
        super(context);
    }

    /** The switch button's click: uses the other lens. */
    public static void a(CustomCameraView view, View button) {
        view.lensFacing = view.lensFacing == 0 ? 1 : 0;
        view.requestLayout();
    }
}
