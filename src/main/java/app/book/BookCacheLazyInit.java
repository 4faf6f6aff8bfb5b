package app.book;

import android.content.Context;

/**
 * A device-id source of the payment SDK: it reads the id for the given context.
 */
public interface BookCacheLazyInit {
    String retrieve(Context context) throws Exception;
}
