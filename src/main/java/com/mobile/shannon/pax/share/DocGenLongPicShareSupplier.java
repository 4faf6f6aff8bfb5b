/*
 * Supplies one of two values for the long-picture share screen, chosen by the action number.
 * Action 0 returns the share_url string from the launching intent's extras. Any other action
 * inflates activity_doc_gen_long_pic_share without a parent and builds an
 * ActivityDocGenLongPicShareBinding from it. It checks each required child view in turn and throws
 * as soon as one is missing. Both results come back as Object through invoke, so the caller must
 * cast to String or to the binding type according to the action it passed.
 */
package com.mobile.shannon.pax.share;

import android.app.Activity;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityDocGenLongPicShareBinding;
import com.mobile.shannon.pax.web.PaxWebView;

public final class DocGenLongPicShareSupplier implements kotlin.jvm.functions.Function0 {

    /**
     * Source of the intent extras and of the layout inflater.
     */
    public final DocGenLongPicShareCardActivity activity;

    /**
     * 0 selects the share URL, and every other value selects binding construction.
     */
    public final int action;

    public DocGenLongPicShareSupplier(DocGenLongPicShareCardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        String shareUrl;
        BaseBundle extras;
        Activity activity = this.activity;
        switch (this.action) {
            case 0:
                // Falls back to an empty string when the intent has no extras or no share_url
                // entry, so this branch never returns null.
                shareUrl = (extras = activity.getIntent().getExtras()) != null && (shareUrl = extras.getString("share_url")) != null ? shareUrl : "";
                return shareUrl;
            default:
                // With a null parent and attachToRoot false, inflate returns the layout's own
                // root, which is later cast to LinearLayout for the binding.
                View view = activity.getLayoutInflater().inflate(R.layout.activity_doc_gen_long_pic_share, null, false);
                // Holds the id of the view looked up last, for the error message
                int viewId = R.id.mCloseBtn;
                // Each lookup runs only if the previous view was found, so the nesting order
                // decides which missing view is reported when several are absent.
                ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if (closeBtn != null) {
                    viewId = R.id.mConfigBtn;
                    ImageView configBtn = (ImageView) ViewBindings.findChildViewById(view, viewId);
                    if (configBtn != null) {
                        viewId = R.id.mGenPic;
                        ImageView genPic = (ImageView) ViewBindings.findChildViewById(view, viewId);
                        if (genPic != null) {
                            viewId = R.id.mShareArea;
                            LinearLayout shareArea = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                            if (shareArea != null) {
                                viewId = R.id.mShareMore;
                                ImageView shareMore = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                if (shareMore != null) {
                                    viewId = R.id.mShareToQQ;
                                    ImageView shareToQQ = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                    if (shareToQQ != null) {
                                        viewId = R.id.mShareToQQMoment;
                                        ImageView shareToQQMoment = (ImageView) ViewBindings.findChildViewById(view,
                                                viewId);
                                        if (shareToQQMoment != null) {
                                            viewId = R.id.mShareToWechat;
                                            ImageView shareToWechat = (ImageView) ViewBindings.findChildViewById(view,
                                                    viewId);
                                            if (shareToWechat != null) {
                                                viewId = R.id.mShareToWechatMoment;
                                                ImageView shareToWechatMoment = (ImageView) ViewBindings.findChildViewById(view,
                                                        viewId);
                                                if (shareToWechatMoment != null) {
                                                    viewId = R.id.mTitleArea;
                                                    ConstraintLayout titleArea = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                            viewId);
                                                    if (titleArea != null) {
                                                        viewId = R.id.mWebView;
                                                        PaxWebView webView = (PaxWebView) ViewBindings.findChildViewById(view,
                                                                viewId);
                                                        if (webView != null) {
                                                            // Reached only when all eleven child views exist.
                                                            // They are passed in the order of the binding
                                                            // constructor's parameters.
                                                            return new ActivityDocGenLongPicShareBinding((LinearLayout) view,
                                                                    closeBtn, configBtn, genPic, shareArea, shareMore, shareToQQ,
                                                                    shareToQQMoment, shareToWechat, shareToWechatMoment, titleArea, webView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // viewId still holds the id whose lookup failed. For example, if mGenPic is
                // absent, the message names mGenPic's resource, since the later ids were never
                // assigned.
                String resourceName = view.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
