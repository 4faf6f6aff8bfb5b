package com.mobile.shannon.pax.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;

import app.dispatch.StringUtils;

import java.util.HashMap;

public final class PaymentWebViewClient extends WebViewClient {
    /**
     * Used both to start external activities and to read the toast strings shown when no wallet
     * app answers.
     */
    public final BasePaymentWebViewActivity activity;

    public PaymentWebViewClient(BasePaymentWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request becomes the string "null", which matches no prefix and falls through to
        // the last branch.
        String url = String.valueOf(webResourceRequest == null ? null : webResourceRequest.getUrl());
        if (StringUtils.startsWith(url, "weixin://wap/pay?", false)) {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                this.activity.startActivity(intent);
                // Returning true in both outcomes keeps the WebView from trying to load the
                // weixin: scheme itself; a failed launch shows a toast instead.
                return true;
            } catch (Throwable e) {
                PrefUtils.showToast(this.activity.getString(R.string.wechat_app_not_found_pay_hint));
                return true;
            }
        } else if (StringUtils.startsWith(url, "alipays://platformapi/startapp?", false)) {
            try {
                // Flag 1 is Intent.URI_INTENT_SCHEME, so the URL is read as an intent URI.
                Intent alipayIntent = Intent.parseUri(url, 1);
                alipayIntent.addCategory("android.intent.category.BROWSABLE");
                // BROWSABLE limits the match to activities that accept browser launches, and
                // clearing the component leaves the choice to system resolution instead of any
                // component named in the URI.
                alipayIntent.setComponent(null);
                this.activity.startActivity(alipayIntent);
                return true;
            } catch (Throwable e) {
                PrefUtils.showToast(this.activity.getString(R.string.alipay_app_not_found_pay_hint));
                return true;
            }
        } else if (StringUtils.startsWith(url, "intent://", false)) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        } else {
            Uri requestUri = webResourceRequest == null ? null : webResourceRequest.getUrl();
            String scheme = requestUri == null ? null : requestUri.getScheme();
            // A missing scheme becomes "", which counts as non-http(s) and takes the VIEW-intent
            // branch.
            if (scheme == null) {
                scheme = "";
            }
            if (!scheme.equals("http") && !scheme.equals("https")) {
                Uri targetUri = webResourceRequest == null ? null : webResourceRequest.getUrl();
                Intent viewIntent = new Intent();
                viewIntent.setAction("android.intent.action.VIEW");
                viewIntent.setData(targetUri);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                viewIntent.addFlags(268435456);
                try {
                    this.activity.startActivity(viewIntent);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this scheme
                }
                // Returns true even when no app handles the scheme, so the WebView never shows an
                // unsupported-scheme error page.
                return true;
            } else if (webView == null) {
                return true;
            } else {
                String requestUrl = String.valueOf(webResourceRequest == null ? null : webResourceRequest.getUrl());
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Referer", "https://www.reader-app.example");
                // Loading here and returning true replaces the WebView's own load, so each http(s)
                // navigation carries the Referer header.
                webView.loadUrl(requestUrl, hashMap);
                return true;
            }
        }
    }
}
