/*
 * Fixed folder kinds, each bound to a negative id from -1 to -4, also exposed as a Kotlin
 * EnumEntries list.
 */
package com.mobile.shannon.pax.entity.doc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


/**
 * Pax folder type.
 */
public enum PaxFolderType {

    WORK(-1),
    COLLECTION(-2),
    TRASHBOX(-3),
    VOID(-4);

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
     * Built once from values() when the class initializes, so getEntries hands out the same shared
     * list on every call.
     */
    private static final EnumEntries<PaxFolderType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PaxFolderType> getEntries() {
        return $ENTRIES;
    }
}
