/*
 * String constants in two groups: ACTION_ values that name file operations and BIZ_TYPE_ values
 * that name a business area. Each value is spelled the same as its constant's name.
 */
package com.mobile.shannon.pax.entity.event;

public final class PaxFileChangedEventKt {

    /**
     * These are compile-time constants, so classes that read them copy the text in, and changing
     * one means rebuilding those classes.
     */
    public static final String ACTION_FILE_ADD = "ACTION_FILE_ADD";

    public static final String ACTION_FILE_MOVE = "ACTION_FILE_MOVE";

    public static final String ACTION_FILE_DELETE = "ACTION_FILE_DELETE";

    public static final String ACTION_FILE_DELETE_FROM_TRASH = "ACTION_FILE_DELETE_FROM_TRASH";

    public static final String ACTION_FILE_RECOVER = "ACTION_FILE_RECOVER";

    public static final String ACTION_FILE_RENAME = "ACTION_FILE_RENAME";

    public static final String BIZ_TYPE_WORK = "BIZ_TYPE_WORK";

    public static final String BIZ_TYPE_COLLECTION = "BIZ_TYPE_COLLECTION";

    public static final String BIZ_TYPE_DEFAULT = "BIZ_TYPE_DEFAULT";
}
