// Stand-in for Alipay SDK's H5PayActivity (the SDK's web pay screen); shows nothing.
package com.alipay.sdk.app;

public class H5PayActivity extends android.app.Activity {}
