/*
 * Cache key contract: implementations feed their identity into a MessageDigest. CHARSET fixes
 * UTF-8 for turning key strings into bytes.
 */
package app.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    Charset CHARSET = Charset.forName("UTF-8");
    void updateDiskCacheKey(MessageDigest messageDigest);
    @Override
    public boolean equals(Object obj);
    @Override
    public int hashCode();
}
