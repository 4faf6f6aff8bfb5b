/*
 * Adds payment handling to the base web view activity. It installs PaymentWebViewClient so that
 * wallet links leave the WebView, and loads the page URL with a fixed Referer header. It also
 * forwards activity results to the application instance and turns a Huawei H5 pay request into a
 * HuaweiOrderRequest for PaxApplication.onOrderRequested.
 */
package com.mobile.shannon.pax.web;

import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;

import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.entity.pay.HuaweiH5PayInfo;
import com.mobile.shannon.pax.entity.pay.HuaweiOrderRequest;

import app.dispatch.StringUtils;

import java.util.HashMap;


public abstract class BasePaymentWebViewActivity extends BaseWebViewActivity {
    @Override
    public void initWebView() {
        super.initWebView();
        // Runs after super.initWebView(), so the payment client is set once the base setup has
        // finished.
        getWebView().setCustomWebViewClient(new PaymentWebViewClient(this));
    }

    @Override
    public final void loadPageUrl() {
        Log.e("BaseWebViewActivity", "loadUrl: " + getUrl());
        // A null or blank URL skips loading entirely, leaving the web view as it was.
        if (!StringUtils.isNullOrBlank(getUrl())) {
            WebView webView = getWebView();
            String url = getUrl();
            HashMap<String, String> hashMap = new HashMap<>();
            // PaymentWebViewClient adds the same Referer when it reloads http(s) navigations, so
            // every page load carries one value.
            hashMap.put("Referer", "https://www.reader-app.example");
            webView.loadUrl(url, hashMap);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Runs after the activity's own handling, so results reach both this activity and the
        // application.
        PaxApplication.instance.dispatchActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void payWithHuawei(HuaweiH5PayInfo huaweiH5PayInfo) {
        PaxApplication instance = PaxApplication.instance;
        PaxApplication application = PaxApplication.instance;
        huaweiH5PayInfo.getHuawei_product_id();
        String productId = huaweiH5PayInfo.getProduct_id();
        String productType = huaweiH5PayInfo.getProduct_type();
        int defaultPriceType = -1;
        int priceType = -1;
        try {
            String huaweiPriceType = huaweiH5PayInfo.getHuawei_price_type();
            // priceType stays -1 when the value is null or not an integer, for example "2" gives 2
            // and "abc" leaves -1, because the parse failure is swallowed.
            priceType = huaweiPriceType != null ? Integer.parseInt(huaweiPriceType) : defaultPriceType;
        } catch (Throwable e) {
        }
        String source = huaweiH5PayInfo.getSource();
        Boolean vipConversion = huaweiH5PayInfo.is_vip_conversion();
        // Only product id, type, price type, source and VIP flag come from the pay info; the other
        // arguments are fixed.
        application.onOrderRequested(new HuaweiOrderRequest(productId, productType, priceType, null, source, null, null, vipConversion, 104, null));
    }
}
