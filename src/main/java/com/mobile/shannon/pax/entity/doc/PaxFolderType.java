package com.mobile.shannon.pax.entity.doc;

import com.bumptech.glide.c_2;

import entries.BookCacheLazyInit;

/**
 * Pax folder type.
 */
public enum PaxFolderType {

    WORK(-1),
    COLLECTION(-2),
    TRASHBOX(-3),
    VOID(-4);

    /**
     * Each constant's id is fixed at declaration and never changes.
     */
    private final long id;

    PaxFolderType(long id) {
        this.id = id;
    }

    /**
     * Gets id.
     *
     * @return the id
     */
    public final long getId() {
        return this.id;
    }

    /**
     * Built once from values() when the class loads and shared by every caller.
     */
    private static final BookCacheLazyInit $ENTRIES = c_2.s(values());

    public static BookCacheLazyInit getEntries() {
        return $ENTRIES;
    }
}
