/*
 * An entry for the writer home list whose only state is its view type, which getItemType hands to
 * the multi-type adapter to choose a layout.
 */
package com.mobile.shannon.pax.home.writer;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class WriterHomeItem implements MultiItemEntity {
    public final int type;

    public WriterHomeItem(int i) {
        this.type = i;
    }

    @Override
    public final int getItemType() {
        return this.type;
    }

    /**
     * The text always shows data=null because the item has no data field.
     */
    public final String toString() {
        return "WriterHomeItem(type=" + this.type + ", data=null)";
    }

    /**
     * Two items are equal exactly when their types match, which agrees with hashCode below.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WriterHomeItem) {
                if (this.type == ((WriterHomeItem) obj).type) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is type times 31, so type 2 hashes to 62, and equal types always give equal
        // hashes.
        return this.type * 31;
    }
}
