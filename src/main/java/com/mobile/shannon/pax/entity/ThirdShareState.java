/*
 * Lists three share outcomes; getEntries returns one list, built once from values(), in
 * declaration order.
 */
package com.mobile.shannon.pax.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum ThirdShareState {
    SUCCESS, FAILURE, CANCELED;

    private static final EnumEntries<ThirdShareState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ThirdShareState> getEntries() {
        return $ENTRIES;
    }
}
