/*
 * Supplies a WechatPayH5Activity with either its common web layout binding (selector 0) or the
 * payment details passed in its intent (any other selector).
 */
package com.mobile.shannon.pax.user.membership;

import com.mobile.shannon.pax.databinding.ActivityWebCommonBinding;
import com.mobile.shannon.pax.entity.sys.PayInfo;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class WechatPayH5Initializer implements Function0 {

    // selects which value invoke() produces
    public final int which;
    public final WechatPayH5Activity activity;

    public WechatPayH5Initializer(WechatPayH5Activity wechatPayH5Activity, int which) {
        this.which = which;
        this.activity = wechatPayH5Activity;
    }

    @Override
    public final Object invoke() {
        WechatPayH5Activity wechatPayH5Activity = this.activity;
        switch (this.which) {
            case 0: {
                int defaultCode = WechatPayH5Activity.DEFAULT_CODE;
                // Uses the generated inflate that takes only an inflater, so the binding's root is
                // not attached to a parent.
                return ActivityWebCommonBinding.inflate(wechatPayH5Activity.getLayoutInflater());
            }
            default: {
                int defaultCode = WechatPayH5Activity.DEFAULT_CODE;
                Serializable serializableExtra = wechatPayH5Activity.getIntent().getSerializableExtra("PAY_INFO");
                // The instanceof test returns null both when "PAY_INFO" is absent and when it
                // holds some other Serializable, so callers see a single null case instead of a
                // ClassCastException.
                if (serializableExtra instanceof PayInfo) {
                    return (PayInfo) serializableExtra;
                }
                return null;
            }
        }
    }
}
