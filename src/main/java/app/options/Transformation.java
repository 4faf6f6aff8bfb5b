package app.options;

import android.content.Context;

import app.holder.CountDownTextHolder;

/**
 * As a Key, each transformation also adds its identity to the disk-cache digest.
 */
public interface Transformation extends Key {
    CountDownTextHolder transform(Context context,
                                  CountDownTextHolder resource, int outWidth, int outHeight);
}
