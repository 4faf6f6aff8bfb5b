/*
 * Key that maps a Resource to another for target dimensions and feeds cache digests.
 */
package app.options;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation extends Key {
    Resource transform(Context context,
                                  Resource resource, int outWidth, int outHeight);
}
