/*
 * Maps each Option to a chosen value and folds the entries into a disk cache key: for each entry,
 * the option's updater receives its UTF-8 key bytes, the value and the digest. Equality and hash
 * code follow the map contents.
 */
package app.options;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Entries are visited in the map's index order, which sets the order of bytes fed to the
        // digest.
        for (int i = 0; i < values.size(); i++) {
            Option option = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            KeyUpdater updater = option.updater;
            // Key bytes are computed once and cached on the option.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    public Object getValue(Option option) {
        // Uses containsKey rather than a null check on get, so an entry explicitly stored as null
        // yields null instead of the option's default.
        return (values.containsKey(option))
                ? values.get(option)
                : option.value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{"
                + "values=" + values
                + '}';
    }
}
