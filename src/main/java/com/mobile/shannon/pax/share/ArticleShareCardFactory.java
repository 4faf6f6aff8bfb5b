/*
 * Turns an integer case index into one value for ArticleShareCardActivity through the Kotlin
 * Function0 contract. Case 0 inflates the share poster layout and builds its view binding. Every
 * other index returns a string extra read from the activity's launch intent. Each call builds its
 * value anew, and the class keeps no state besides the two final fields set in the constructor.
 * The binding path checks required child views in a fixed order and throws at the first absent
 * one, so the layout file and this lookup chain must stay in step.
 */
package com.mobile.shannon.pax.share;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityGenerateArticleSharePosterBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Supplies the lazily created values of {@link ArticleShareCardActivity}: the poster binding (case 0)
 * or one of the intent extras, falling back to an empty string.
 */
public final class ArticleShareCardFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch of invoke: 0 for the binding, 1 to 5 for the title, summary, cover_url,
     * share_url and id extras, and any other value, negative ones included, for the type extra.
     */
    public final int caseIndex;
    /**
     * Its layout inflater and intent supply every value, and it is the only Activity invoke uses.
     */
    public final ArticleShareCardActivity activity;

    /**
     * Stores both arguments without checks; an out-of-range caseIndex is not rejected here but
     * lands in the default branch of invoke.
     */
    public ArticleShareCardFactory(ArticleShareCardActivity articleShareCardActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = articleShareCardActivity;
    }

    /**
     * Returns an ActivityGenerateArticleSharePosterBinding for case 0 and a non-null String for
     * every other case, so callers must cast according to the index they built the factory with;
     * case 0 throws NullPointerException instead of returning when a required view is missing.
     */
    @Override
    public final Object invoke() {
        // Fallback for any extra that getStringExtra reports as null, which Android does when the
        // intent has no value under that key, so the string cases never return null.
        String defaultString = "";
        Activity activity = this.activity;
        switch (this.caseIndex) {
            case 0:
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                // A null parent with attachToRoot false makes inflate return the layout's own root
                // view, detached from any hierarchy; attaching it is left to whoever uses the
                // binding.
                View inflate = layoutInflater.inflate(R.layout.activity_generate_article_share_poster, (ViewGroup) null, false);
                // Holds the id of the view being looked up, so a missing one can be reported.
                int viewId = R.id.mBgContainer;
                // Each lookup searches the inflated tree for one id and yields null when no child
                // carries it; the lookups are nested, so the first null skips every later one and
                // falls through to the throw below with viewId still naming that id.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, viewId);
                if (constraintLayout != null) {
                    // viewId is reassigned before each lookup and never after it, which keeps the
                    // error message pointing at the view that failed rather than at the last one
                    // that succeeded.
                    viewId = R.id.mCardTypeTv;
                    QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId);
                    if (quickSandFontTextView != null) {
                        viewId = R.id.mCloseBtn;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                        if (imageView != null) {
                            viewId = R.id.mContentLayout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                            if (linearLayout != null) {
                                viewId = R.id.mDescriptionTv;
                                QuickSandFontTextView quickSandFontTextView2 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId);
                                if (quickSandFontTextView2 != null) {
                                    viewId = R.id.mGenPic;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                                    if (imageView2 != null) {
                                        viewId = R.id.mImageIv;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                                        if (imageView3 != null) {
                                            viewId = R.id.mLogoIv;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                                            if (imageView4 != null) {
                                                viewId = R.id.mMainTextTv;
                                                QuickSandFontTextView quickSandFontTextView3 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                if (quickSandFontTextView3 != null) {
                                                    viewId = R.id.mPosterContainer;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                    if (linearLayout2 != null) {
                                                        viewId = R.id.mQrCodeIv;
                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                                                        if (imageView5 != null) {
                                                            viewId = R.id.mScanTv;
                                                            QuickSandFontTextView quickSandFontTextView4 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                            if (quickSandFontTextView4 != null) {
                                                                viewId = R.id.mShareArea;
                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                if (linearLayout3 != null) {
                                                                    viewId = R.id.mShareMore;
                                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                                                                    if (imageView6 != null) {
                                                                        viewId = R.id.mShareToQQ;
                                                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                                                                        if (imageView7 != null) {
                                                                            viewId = R.id.mShareToQQMoment;
                                                                            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                                                                            if (imageView8 != null) {
                                                                                viewId = R.id.mShareToWechat;
                                                                                ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                if (imageView9 != null) {
                                                                                    viewId = R.id.mShareToWechatMoment;
                                                                                    ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                    if (imageView10 != null) {
                                                                                        viewId = R.id.mSubTextTv;
                                                                                        QuickSandFontTextView quickSandFontTextView5 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                        if (quickSandFontTextView5 != null) {
                                                                                            viewId = R.id.mTitleArea;
                                                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                            if (relativeLayout != null) {
                                                                                                viewId = R.id.mUrlShare;
                                                                                                ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                if (imageView11 != null) {
                                                                                                    viewId = R.id.mUserIconIv;
                                                                                                    ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                    if (imageView12 != null) {
                                                                                                        viewId = R.id.mWhiteCoverView;
                                                                                                        View findChildViewById = ViewBindings.findChildViewById(inflate, viewId);
                                                                                                        if (findChildViewById != null) {
                                                                                                            // Reached only when all lookups succeed. The root is
                                                                                                            // cast to LinearLayout, so a layout whose top
                                                                                                            // element is another type fails here with
                                                                                                            // ClassCastException rather than with the
                                                                                                            // missing-view message; the remaining arguments
                                                                                                            // follow the binding constructor's parameter order.
                                                                                                            return new ActivityGenerateArticleSharePosterBinding((LinearLayout) inflate, quickSandFontTextView, imageView, quickSandFontTextView2, imageView2, imageView3, quickSandFontTextView3, linearLayout2, imageView5, quickSandFontTextView4, linearLayout3, imageView6, imageView7, imageView8, imageView9, imageView10, quickSandFontTextView5, relativeLayout, imageView11, imageView12);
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
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Worked case: if the layout lacks mCloseBtn, the first two lookups succeed,
                // viewId is set to R.id.mCloseBtn, its lookup returns null, every enclosing if
                // falls through, and the name resolved here is the full resource name of mCloseBtn
                // in package:type/entry form. Only case 0 can reach this line, since every other
                // case returns.
                String resourceName = inflate.getResources().getResourceName(viewId);
                // Throwing ends invoke for case 0 instead of returning a partial binding, and the
                // message carries that resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            // Cases 1 to 5 and the default differ only in the extra key; each reads getIntent() at
            // call time, so an intent set on the activity later is what a later call sees.
            case 1:
                String stringExtra = activity.getIntent().getStringExtra("title");
                // An extra stored as an empty string is returned as is, so an empty result does
                // not tell a missing key from an empty value.
                return stringExtra == null ? defaultString : stringExtra;
            case 2:
                String stringExtra2 = activity.getIntent().getStringExtra("summary");
                return stringExtra2 == null ? defaultString : stringExtra2;
            case 3:
                String stringExtra3 = activity.getIntent().getStringExtra("cover_url");
                return stringExtra3 == null ? defaultString : stringExtra3;
            case 4:
                String stringExtra4 = activity.getIntent().getStringExtra("share_url");
                return stringExtra4 == null ? defaultString : stringExtra4;
            case 5:
                String stringExtra5 = activity.getIntent().getStringExtra("id");
                return stringExtra5 == null ? defaultString : stringExtra5;
            // Any index other than 0 to 5 reaches this branch, e.g. both 6 and -1 return the type
            // extra, so a mistyped index silently yields a type string rather than failing.
            default:
                String stringExtra6 = activity.getIntent().getStringExtra("type");
                return stringExtra6 == null ? defaultString : stringExtra6;
        }
    }
}
