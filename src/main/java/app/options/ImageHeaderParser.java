/*
 * Reads an image's type and orientation from either a ByteBuffer or an InputStream. The
 * orientation reads take a Glide ArrayPool, from which temporary arrays can be borrowed.
 */
package app.options;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    ImageType getType(ByteBuffer data) throws IOException;

    int getOrientation(ByteBuffer data, ArrayPool arrayPool) throws IOException;
    ImageType getType(InputStream is) throws IOException;

    int getOrientation(InputStream is, ArrayPool arrayPool) throws IOException;
}
