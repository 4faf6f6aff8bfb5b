// Stand-in for Alipay SDK's PayResultActivity; shows nothing.
package com.alipay.sdk.app;

public class PayResultActivity extends android.app.Activity {}
