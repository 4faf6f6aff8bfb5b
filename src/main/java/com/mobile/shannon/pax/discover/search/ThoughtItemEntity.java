/*
 * Pairs a DiscoverItem with the item type given at construction. A multi-type BaseQuickAdapter
 * list reads that type through getItemType to pick a layout for the item.
 */
package com.mobile.shannon.pax.discover.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem;

public final class ThoughtItemEntity implements MultiItemEntity {
    public final int itemType;
    public final DiscoverItem item;

    public ThoughtItemEntity(int i, DiscoverItem discoverItem) {
        this.itemType = i;
        this.item = discoverItem;
    }

    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public final int getItemType() {
        return this.itemType;
    }
}
