/*
 * Named option carrying a default value and a KeyUpdater that writes it into a cache digest. Its
 * identity is the key string alone. Options stores values keyed by Option and fills the volatile
 * keyBytes cache on first use.
 */
package app.options;

import android.text.TextUtils;

import com.mobile.shannon.pax.share.ShareHelper;

public final class Option {
    public static final ShareHelper EMPTY_UPDATER = new ShareHelper(18);

    public final Object value;
    public volatile byte[] keyBytes;
    public final String key;

    public final KeyUpdater updater;
    public Option(
            String key,
            Object value,
            KeyUpdater updater) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }

        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * Argument order is value first, then key, the reverse of the constructor. The option gets
     * EMPTY_UPDATER as its updater.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, EMPTY_UPDATER);
    }



    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            // Value and updater are ignored, so two options with the same key compare equal and
            // replace each other as map keys.
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + key + "'}";
    }
}
