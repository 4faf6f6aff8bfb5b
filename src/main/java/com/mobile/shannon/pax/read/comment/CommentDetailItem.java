/*
 * Wraps one row of the comment detail list for a multi-type adapter, pairing a reassignable
 * Serializable payload with the item type fixed at construction.
 */
package com.mobile.shannon.pax.read.comment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public final class CommentDetailItem implements MultiItemEntity {
    public Serializable data;
    public final int itemType;

    public CommentDetailItem(Serializable serializable, int itemType) {
        this.itemType = itemType;
        this.data = serializable;
    }

    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public final int getItemType() {
        return this.itemType;
    }
}
