// Bridge in Bugly's package: opens Bugly's package-private (synthetic) start-up call to the merged task class.
package com.tencent.bugly.proguard;

import android.content.Context;
import com.tencent.bugly.BuglyStrategy;

public final class BuglyInitializer {
    public static void b(Context context, BuglyStrategy strategy) {
        BuglyAccess.call(s.class, "b", new Class<?>[] {Context.class, BuglyStrategy.class}, context, strategy);
    }
}
