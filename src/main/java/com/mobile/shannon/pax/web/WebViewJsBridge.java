/*
 * Lists the operations a page host exposes to web content. They cover closing the view, reading
 * the page URL and pay info, setting the title, opening external links, Huawei payment and
 * document sharing.
 */
package com.mobile.shannon.pax.web;

import com.mobile.shannon.pax.entity.pay.HuaweiH5PayInfo;
import com.mobile.shannon.pax.entity.share.DocH5ShareInfo;
import com.mobile.shannon.pax.entity.sys.PayInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface WebViewJsBridge {
    void closeWebView();

    String getPageUrl();

    PayInfo getPayInfo();

    void openExternalLink(String str);

    void payWithHuawei(HuaweiH5PayInfo huaweiH5PayInfo);

    /**
     * The callback receives a String result and returns Unit, so the caller gets the output
     * through the Function1 instead of a return value.
     */
    void runJsCallback(String str, Function1<? super String, Unit> callback);

    void setPageTitle(String str);

    void shareDocument(DocH5ShareInfo docH5ShareInfo);
}
