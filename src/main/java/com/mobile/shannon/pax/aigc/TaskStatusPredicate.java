/*
 * Predicate over AIGenerateMultiItem objects that returns a boxed Boolean, as Kotlin's Function1
 * requires; it checks only the item's itemType against a fixed set.
 */
package com.mobile.shannon.pax.aigc;

import kotlin.jvm.functions.Function1;

public final class TaskStatusPredicate implements Function1 {
    public final boolean includeType6;

    public TaskStatusPredicate(boolean includeType6) {
        this.includeType6 = includeType6;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean matches;
        AIGenerateMultiItem item = (AIGenerateMultiItem) obj;
        boolean include = this.includeType6;
        // Item types 7 and 9 always match; type 6 only when includeType6 is set
        if (include) {
            int i = item.itemType;
            // Example: with includeType6 true, types 6, 7 and 9 give true and type 5 gives false;
            // with it false, type 6 also gives false.
            if (i == 7 || i == 6 || i == 9) {
                matches = true;
            } else {
                matches = false;
            }
        } else {
            int i2 = item.itemType;
            if (i2 == 7 || i2 == 9) {
                matches = true;
            } else {
                matches = false;
            }
        }
        return Boolean.valueOf(matches);
    }
}
