/*
 * List entry for a multi-item adapter: an item type code paired with any data object, with no
 * checks on either.
 */
package com.mobile.shannon.pax.aigc;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class AIGenerateMultiItem implements MultiItemEntity {
    public final Object data;
    public final int itemType;

    public AIGenerateMultiItem(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    /** The item type under the name older callers read. */
    public final int getType() {
        return this.itemType;
    }

    /**
     * The multi-item adapter reads this to choose the row layout; it returns the same field as
     * getType.
     */
    @Override
    public final int getItemType() {
        return this.itemType;
    }
}
