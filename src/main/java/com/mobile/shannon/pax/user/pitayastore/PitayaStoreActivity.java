/*
 * Web view page that loads the shop H5 address with a language query after a question mark, and
 * reports a fixed page title.
 */
package com.mobile.shannon.pax.user.pitayastore;

import com.mobile.shannon.pax.appfunc.AppEnvironment;
import com.mobile.shannon.pax.share.ShareHelper;
import com.mobile.shannon.pax.web.PaxBizWebViewActivity;

/**
 * 火龙果商城
 */
public final class PitayaStoreActivity extends PaxBizWebViewActivity {

    public final String title = "火龙果商城页";

    /**
     * Built once per activity instance, during field initialization.
     */
    public final String url = AppEnvironment.getShopH5Url() + "?" + ShareHelper.buildLanguageQuery(null);

    @Override
    public final String getUrl() {
        return url;
    }

    @Override
    public final String getPageName() {
        return title;
    }

}
