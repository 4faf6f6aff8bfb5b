/*
 * Handles clicks on two web-page views chosen by an action code. Code 0 opens a two-option dialog
 * (open in browser, copy URL) through DiscoverTypeDialogHelper. Any other code finishes the
 * activity.
 */
package com.mobile.shannon.pax.web;

import android.content.Context;
import android.view.View;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper;

import app.dispatch.SwitchLambda;


public final class WebViewClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is special, so 1 or any other value closes the
     * activity.
     */
    public final int action;
    public final WebViewActivity activity;

    public WebViewClickListener(WebViewActivity webViewActivity, int i) {
        this.action = i;
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int flag = WebViewActivity.staticFlag;
                DiscoverTypeDialogHelper discoverTypeDialogHelper = DiscoverTypeDialogHelper.INSTANCE;
                // The array order fixes the dialog order: index 0 is open-with-browser and index 1
                // is copy-URL.
                String[] options = new String[2];
                Context context = this.activity;
                options[0] = context.getString(R.string.open_with_browser);
                options[1] = context.getString(R.string.copy_url);
                // The selection goes to the SwitchLambda built with the activity as context; the
                // other optional arguments are passed as null.
                discoverTypeDialogHelper.showSimpleTypeDialog(context, null, java.util.Arrays.asList(options), null, null, (kotlin.jvm.functions.Function2) new SwitchLambda(26, context));
                return;
            default:
                int flag2 = WebViewActivity.staticFlag;
                // Finishing ends the activity, so the web page closes with it.
                this.activity.finish();
                return;
        }
    }
}
