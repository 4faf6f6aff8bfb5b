/*
 * Click handler for the guide screen's buttons, bound to an AIRewriteGuideActivity. The int passed
 * in picks the branch: 0 is used for the close button and 1 for the confirm button.
 */
package com.mobile.shannon.pax.write.guide;

import android.view.View;

public final class AIRewriteGuideClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final AIRewriteGuideActivity f$0;

    public AIRewriteGuideClickListener(AIRewriteGuideActivity aIRewriteGuideActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = aIRewriteGuideActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        AIRewriteGuideActivity this$0 = this.f$0;
        // Both branches finish the activity, so either button closes the guide.
        switch (i) {
            case 0:
                int initialValue = AIRewriteGuideActivity.INITIAL_VALUE;
                this$0.finish();
                return;
            default:
                int initialValue2 = AIRewriteGuideActivity.INITIAL_VALUE;
                this$0.finish();
                return;
        }
    }
}
