// Stand-in for the Alipay SDK's pay-page holder (its obfuscated class d_2): the page being shown.
package com.alipay.sdk.m.y;

import android.app.Activity;

public class d_2 {
    public final Activity a;

    public d_2(Activity page) {
        this.a = page;
    }
}
