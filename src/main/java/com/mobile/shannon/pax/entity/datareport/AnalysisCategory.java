/*
 * Enumerates report categories, each paired with a source string returned by getSource.
 */
package com.mobile.shannon.pax.entity.datareport;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum AnalysisCategory {
    APPLICATION("APPLICATION"),
    COLLECTION("COLLECTION"),
    READ("READ"),
    DISCOVER("DISCOVER"),
    USER_SETTING("USER_SETTING"),
    TRANSLATE("TRANSLATE"),
    SHARE("SHARE"),
    WORD("WORD"),
    WRITE("WRITE"),
    DEVICE("DEVICE"),
    STUDY("STUDY");
    
    private static final EnumEntries<AnalysisCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Each constant passes its own name, so getSource matches name(), e.g. SHARE gives "SHARE";
     * renaming a constant does not change its string.
     */
    private final String source;

    AnalysisCategory(String source) {
        this.source = source;
    }

    public static EnumEntries<AnalysisCategory> getEntries() {
        return $ENTRIES;
    }

    public final String getSource() {
        return this.source;
    }
}
