/*
 * Lazily supplies one of four values for the H5 share-card screen, chosen by the index given at
 * construction. Index 0 inflates the poster layout and builds its view binding. Index 1 reads the
 * share URL from the launching intent's extras, index 2 reads the share title, and any other index
 * reads the description. Each instance is a Function0, so the work runs on the first invoke, which
 * must happen once the activity has its intent and layout inflater. The string cases fall back to
 * an empty string or fixed text when the extra is absent, so they never return null.
 */
package com.mobile.shannon.pax.share;

import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityGenerateH5SharePosterBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlin.jvm.functions.Function0;

public final class H5ShareLazyInit implements Function0 {

    /**
     * Selects what invoke produces: 0 is the binding, 1 the URL, 2 the title, and anything else
     * the description.
     */
    public final int caseIndex;
    /**
     * Activity whose layout inflater and intent are read on each invoke; it is stored as given.
     */
    public final H5ShareCardActivity activity;

    public H5ShareLazyInit(H5ShareCardActivity H5ShareActivity, int index) {
        this.caseIndex = index;
        this.activity = H5ShareActivity;
    }

    @Override
    public final Object invoke() {
        H5ShareCardActivity H5ShareActivity = this.activity;
        switch (caseIndex) {
            case 0: {
                int flag = H5ShareCardActivity.DEFAULT_FLAG;
                // Inflated with a null parent and attachToRoot false, so the root is not attached
                // anywhere. The binding later casts this root to LinearLayout, which requires the
                // layout's top element to be one.
                View inflate = H5ShareActivity.getLayoutInflater().inflate(R.layout.activity_generate_h5_share_poster, null, false);
                // missingId is reassigned before each lookup, so a failed lookup leaves the id of
                // exactly the view that was not found. For example, if mGenPic is absent, the
                // chain stops at that test and missingId still holds R.id.mGenPic.
                int missingId = R.id.mBgContainer;
                // The background container and scroll layout are only checked for presence;
                // neither is handed to the binding constructor.
                if ((ImageView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                    missingId = R.id.mBgLayout;
                    if ((NestedScrollView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                        missingId = R.id.mCloseBtn;
                        ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                        if (closeBtn != null) {
                            missingId = R.id.mGenPic;
                            ImageView genPic = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                            if (genPic != null) {
                                missingId = R.id.mH5DescTv;
                                QuickSandFontTextView descTv = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, missingId);
                                if (descTv != null) {
                                    missingId = R.id.mH5TitleTv;
                                    QuickSandFontTextView titleTv = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, missingId);
                                    if (titleTv != null) {
                                        missingId = R.id.mPosterContainer;
                                        ConstraintLayout posterContainer = (ConstraintLayout) ViewBindings.findChildViewById(inflate, missingId);
                                        if (posterContainer != null) {
                                            missingId = R.id.mQrCodeIv;
                                            ImageView qrCodeIv = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                                            if (qrCodeIv != null) {
                                                missingId = R.id.mShareArea;
                                                LinearLayout shareArea = (LinearLayout) ViewBindings.findChildViewById(inflate, missingId);
                                                if (shareArea != null) {
                                                    missingId = R.id.mShareMore;
                                                    ImageView shareMore = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                                                    if (shareMore != null) {
                                                        missingId = R.id.mShareToQQ;
                                                        ImageView shareToQQ = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                                                        if (shareToQQ != null) {
                                                            missingId = R.id.mShareToQQMoment;
                                                            ImageView shareToQQMoment = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                                                            if (shareToQQMoment != null) {
                                                                missingId = R.id.mShareToWechat;
                                                                ImageView shareToWechat = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                                                                if (shareToWechat != null) {
                                                                    missingId = R.id.mShareToWechatMoment;
                                                                    ImageView shareToWechatMoment = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                                                                    if (shareToWechatMoment != null) {
                                                                        missingId = R.id.mTitleArea;
                                                                        RelativeLayout titleArea = (RelativeLayout) ViewBindings.findChildViewById(inflate, missingId);
                                                                        if (titleArea != null) {
                                                                            // All fifteen lookups succeeded, and the thirteen
                                                                            // views the binding keeps are passed with the root
                                                                            // in the constructor's parameter order.
                                                                            return new ActivityGenerateH5SharePosterBinding((LinearLayout) inflate,
                                                                                    closeBtn, genPic, descTv, titleTv, posterContainer,
                                                                                    qrCodeIv, shareArea, shareMore, shareToQQ, shareToQQMoment,
                                                                                    shareToWechat, shareToWechatMoment, titleArea);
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
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. getResourceName turns the numeric
                // id into its resource name so the exception text says which view is missing.
                String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
                throw new NullPointerException(concat);
            }
            case 1: {
                int flag = H5ShareCardActivity.DEFAULT_FLAG;
                // getExtras returns null when the intent carries no extras, hence the check before
                // reading.
                BaseBundle extras = H5ShareActivity.getIntent().getExtras();
                if (extras != null) {
                    // A missing key and a stored null both yield null here and fall through to the
                    // empty-string default.
                    String string = extras.getString("share_url");
                    if (string != null) {
                        return string;
                    }
                }
                return "";
            }
            case 2: {
                int flag = H5ShareCardActivity.DEFAULT_FLAG;
                BaseBundle extras = H5ShareActivity.getIntent().getExtras();
                if (extras != null) {
                    String string = extras.getString("share_title");
                    if (string != null) {
                        return string;
                    }
                }
                // Fixed fallback title, returned when the intent has no share_title extra or no
                // extras at all.
                return "\u626b\u7801\u52a9\u529b\u597d\u53cb";
            }
            // Any index other than 0, 1 or 2 lands here and yields the share description.
            default: {
                int flag = H5ShareCardActivity.DEFAULT_FLAG;
                BaseBundle extras = H5ShareActivity.getIntent().getExtras();
                if (extras != null) {
                    String string = extras.getString("share_desc");
                    if (string != null) {
                        return string;
                    }
                }
                // Fixed fallback description, returned when share_desc is absent.
                return "\u5e76\u9886\u53d6\u4e13\u4e1a\u7248\u4f1a\u5458";
            }
        }
    }
}
