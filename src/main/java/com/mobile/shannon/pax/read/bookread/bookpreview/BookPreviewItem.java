/*
 * Wraps one row of the book preview list for a multi-type adapter: getItemType returns the type
 * fixed at construction, and the public data field starts null and can be reassigned.
 */
package com.mobile.shannon.pax.read.bookread.bookpreview;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class BookPreviewItem implements MultiItemEntity {
    public Object data;
    public final int itemType;

    public BookPreviewItem(int itemType) {
        this.itemType = itemType;
        this.data = null;
    }

    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public final int getItemType() {
        return this.itemType;
    }
}
