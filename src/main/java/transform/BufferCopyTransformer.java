package transform;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.options.Options;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import l1.c0;

public final class BufferCopyTransformer implements Transformation {

    //原样返回即可
    public static final BufferCopyTransformer IDENTITY = new BufferCopyTransformer(0);

    public final int mode;

    public BufferCopyTransformer(int mode) {
        this.mode = mode;
    }

    @Override
    public c0 transform(c0 resource, Options method) {
        // Mode 0 returns the input unchanged; any other mode requires the resource to hold a
        // GifDrawable.
        switch (this.mode) {
            case 0:
                return resource;
            default: {
                ByteBuffer buffer = ((GifDrawable) resource.get()).a.a.a.d.asReadOnlyBuffer();
                AtomicReference atomicReference = e2.c_2.a;
                //避免过多的 byte 数组复制，这里从缓冲区中获取已经加载好的 byte 数组进行复制
                e2.b data = null;
                if (!buffer.isReadOnly() && buffer.hasArray()) {
                    byte[] bytes = buffer.array();
                    int start = buffer.arrayOffset();
                    int end = buffer.limit();
                    data = new e2.b(0);
                    data.c = bytes;
                    data.a = start;
                    data.b = end;
                }
                byte[] bytes;
                // The backing array is reused only when it starts at offset 0 and limit equals its
                // length.
                if (data != null &&
                        data.a == 0 &&
                        data.b == ((byte[]) data.c).length) {
                    bytes = buffer.array();
                } else {
                    //数据拷贝
                    ByteBuffer duplicate = buffer.asReadOnlyBuffer();
                    bytes = new byte[duplicate.limit()];
                    ((Buffer) duplicate).position(0);
                    duplicate.get(bytes);
                }
                r1.c_2 resDataByteBuffer = new r1.c_2(bytes);
                return resDataByteBuffer;
            }
        }


    }
}
