/*
 * Shows the membership purchase page in the shared web-view screen, on top of the payment web-view
 * base activity. The common web layout's binding is created lazily on first use and serves the
 * title bar, the web view and the title text. Opening the page posts an event, and finishing it
 * posts a user-info refresh request before the base finish runs.
 */
package com.mobile.shannon.pax.user.membership;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.ui.click.ClickDispatcher;

import com.mobile.shannon.pax.appfunc.AppEnvironment;
import com.mobile.shannon.pax.databinding.ActivityWebCommonBinding;
import com.mobile.shannon.pax.entity.event.MembershipPageCalledEvent;
import com.mobile.shannon.pax.entity.event.RequestUserInfoRefreshEvent;
import com.mobile.shannon.pax.share.ShareHelper;
import com.mobile.shannon.pax.study.examination.cloze.ViewBindingLambda;
import com.mobile.shannon.pax.web.BasePaymentWebViewActivity;
import com.mobile.shannon.pax.web.PaxWebView;

import org.greenrobot.eventbus.EventBus;

import kotlin.Lazy;

import app.dispatch.StringUtils;

public final class MembershipUpgradeActivity extends BasePaymentWebViewActivity {

    public static final int DEFAULT_CODE = 0;

    /** Opens the purchase page; [source] names the entry point, [type] the membership tier asked for. */
    public static void startMembershipUpgrade(Context context, String source, String type) {
        Intent intent = new Intent(context, MembershipUpgradeActivity.class).putExtra("source", source).putExtra("type", type);
        // A Context that is not an Activity has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK there; started from an Activity, the new screen joins the
        // caller's task.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    public final Lazy binding$delegate;
    public final String pageTitle = "会员购买/升级页";
    /**
     * Computed once per instance at construction, from the base URL plus "/?" and the query that
     * ShareHelper builds from a null argument.
     */
    public final String pageUrl = AppEnvironment.getBaseUrl() + "/?" + ShareHelper.buildLanguageQuery(null);

    public MembershipUpgradeActivity() {
        ViewBindingLambda viewBindingLambda = new ViewBindingLambda(15, this);
        // The binding is inflated only on the first getValue(), which any getter below can
        // trigger; later calls reuse the same instance.
        this.binding$delegate = kotlin.LazyKt.lazy(viewBindingLambda);
    }

    @Override
    public final String getUrl() {
        return this.pageUrl;
    }

    @Override
    public final View getCustomTitleView() {
        return ((ActivityWebCommonBinding) this.binding$delegate.getValue()).titleContainer;
    }

    @Override
    public final PaxWebView getWebView() {
        return ((ActivityWebCommonBinding) this.binding$delegate.getValue()).webView;
    }

    @Override
    public final String getPageName() {
        return this.pageTitle;
    }

    @Override
    public final void finish() {
        // Posted before super.finish(), so subscribers are asked to refresh user data every time
        // this screen closes through finish().
        EventBus.getDefault().post(new RequestUserInfoRefreshEvent());
        super.finish();
    }

    @Override
    public final void setTitleText(String str) {
        // Null or blank titles are ignored, leaving the current title text in place.
        if (str != null && !StringUtils.isBlank(str)) {
            ((ActivityWebCommonBinding) this.binding$delegate.getValue()).titleText.setText(str);
        }
    }

    @Override
    public final ViewBinding getViewBinding() {
        return (ActivityWebCommonBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void initView() {
        // Posted before the base class's initView runs, so subscribers learn of the page opening
        // before any base set-up happens.
        EventBus.getDefault().post(new MembershipPageCalledEvent());
        super.initView();
        ((ActivityWebCommonBinding) this.binding$delegate.getValue()).backButton.setOnClickListener(new ClickDispatcher(28, this));
    }
}
