/*
 * Reads one string argument from an AIRewriteIntroductionFragment's arguments. $r8$classId 0
 * selects "title", 1 selects "text0", and any other value selects "text1". The result is never
 * null, because a missing bundle or a missing key both fall back to an empty string.
 */
package com.mobile.shannon.pax.write.guide;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class AIRewriteIntroductionArgProvider implements Function0 {
    public final int $r8$classId;
    public final AIRewriteIntroductionFragment f$0;

    public AIRewriteIntroductionArgProvider(AIRewriteIntroductionFragment aIRewriteIntroductionFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = aIRewriteIntroductionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        AIRewriteIntroductionFragment this$0 = this.f$0;
        switch (i) {
            case 0:
                BaseBundle arguments = this$0.getArguments();
                // The empty string serves both as the getString default and as the result when the
                // fragment has no arguments bundle.
                String str = "";
                if (arguments != null) {
                    String string = arguments.getString("title", str);
                    // For example, a fragment whose bundle lacks "title" gets "" from getString,
                    // and that value is returned unchanged.
                    str = string != null ? string : str;
                }
                return str;
            case 1:
                BaseBundle arguments2 = this$0.getArguments();
                String str2 = "";
                if (arguments2 != null) {
                    String string2 = arguments2.getString("text0", str2);
                    str2 = string2 != null ? string2 : str2;
                }
                return str2;
            default:
                BaseBundle arguments3 = this$0.getArguments();
                String str3 = "";
                if (arguments3 != null) {
                    String string3 = arguments3.getString("text1", str3);
                    str3 = string3 != null ? string3 : str3;
                }
                return str3;
        }
    }
}
