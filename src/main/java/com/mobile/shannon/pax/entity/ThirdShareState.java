package com.mobile.shannon.pax.entity;

import com.bumptech.glide.c_2;

import enums.BookCacheLazyInit;

public enum ThirdShareState {
    SUCCESS, FAILURE, CANCELED;

    /**
     * Built once from values(), so the entry order follows the declaration order above.
     */
    private static final BookCacheLazyInit $ENTRIES = c_2.s(values());

    public static BookCacheLazyInit getEntries() {
        return $ENTRIES;
    }
}
