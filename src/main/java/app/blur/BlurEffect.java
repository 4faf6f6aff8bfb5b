package app.blur;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A bitmap blur: prepare sets up the script for a buffer and radius, blur copies the blurred input
 * into output, release frees what prepare built.
 */
public interface BlurEffect {
    boolean prepare(Context context, Bitmap buffer, float radius);

    void blur(Bitmap input, Bitmap output);

    void release();
}
