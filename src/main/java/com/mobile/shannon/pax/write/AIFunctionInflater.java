/*
 * Supplies either the header or the footer view for an AI function fragment, chosen by the int
 * given at construction. Each invoke inflates a fresh view from the fragment's activity with no
 * parent. The header also gets a logo that depends on the current dark-theme setting.
 */
package com.mobile.shannon.pax.write;

import android.view.View;
import android.widget.ImageView;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.PaxDeviceHelper;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class AIFunctionInflater implements Function0 {
    public final int $r8$classId;
    public final AIFunctionFragment f$0;

    public AIFunctionInflater(AIFunctionFragment aIFunctionFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = aIFunctionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The black logo stays unless the dark-theme check below returns true, in which case the
        // white logo replaces it.
        int i = R.drawable.ic_pitaya_logo_black_en;
        AIFunctionFragment this$0 = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                View inflate = View.inflate(this$0.requireActivity(), R.layout.item_ai_fragment_header, null);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.mLogoIv);
                Lazy lazyValue = PaxDeviceHelper.deviceInfoLazy;
                if (PaxDeviceHelper.isDarkTheme()) {
                    i = R.drawable.ic_pitaya_logo_white_en;
                }
                imageView.setImageResource(i);
                return inflate;
            // Any $r8$classId other than 0 returns the footer layout with no changes.
            default:
                return View.inflate(this$0.requireActivity(), R.layout.item_ai_fragment_footer, null);
        }
    }
}
