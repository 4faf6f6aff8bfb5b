/*
 * Supplies one value for the common share card activity, with the value chosen by a fixed index.
 * Indexes 0 to 2 read readId, readType and readTitle through the Intent's extras Bundle, index 3
 * reads partId as a Long, index 4 reads shareType as an Integer, indexes 5 to 7 read the text1 to
 * text3 extras, and any other index inflates the share poster layout and returns its view binding.
 * Nothing is cached, so each invoke reads the Intent or inflates the views again. The string
 * branches give an empty string for missing data. The partId branch can return null, and the
 * binding branch throws when a required view is missing.
 */
package com.mobile.shannon.pax.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityGenerateSharePosterBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Implements Kotlin's no-argument function interface. Because invoke returns Object, the caller
 * must cast the result to String, Long, Integer or the binding type to match the index it passed.
 */
public final class CommonShareExtrasSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed branch selector. Values 0 to 7 read extras, while every other value, including
     * negatives and 8 or more, inflates the poster layout rather than reading an extra.
     */
    public final int index;
    public final CommonShareCardActivity activity;

    /**
     * Only stores the arguments, so the activity's Intent and inflater are not touched until
     * invoke runs.
     */
    public CommonShareExtrasSupplier(CommonShareCardActivity commonShareCardActivity, int i2) {
        this.index = i2;
        this.activity = commonShareCardActivity;
    }

    @Override
    public final Object invoke() {
        // Shared holder for the string branches. Each branch assigns it and returns it right away.
        String string;
        switch (this.index) {
            case 0:
                // getExtras returns null when the Intent carries no extras at all, so the Bundle
                // is checked first. Either a missing Bundle or a missing "readId" key ends in "".
                Bundle extras = this.activity.getIntent().getExtras();
                String readId = extras != null ? extras.getString("readId") : null;
                string = readId != null ? readId : "";
                return string;
            case 1:
                Bundle extras2 = this.activity.getIntent().getExtras();
                // Same two-step null handling for "readType": no Bundle, or no key, gives "".
                String readType = extras2 != null ? extras2.getString("readType") : null;
                string = readType != null ? readType : "";
                return string;
            case 2:
                Bundle extras3 = this.activity.getIntent().getExtras();
                // Same handling for "readTitle", giving "" when either the Bundle or the key is
                // absent.
                String readTitle = extras3 != null ? extras3.getString("readTitle") : null;
                string = readTitle != null ? readTitle : "";
                return string;
            case 3:
                // Unlike the string branches, the result here is not defaulted when the Bundle is
                // missing. A caller gets null when the Intent has no extras, 0 when extras exist
                // without "partId", and the stored long otherwise, so 42L comes back as Long 42.
                Bundle extras4 = this.activity.getIntent().getExtras();
                return extras4 != null ? Long.valueOf(extras4.getLong("partId", 0L)) : null;
            case 4:
                // getIntExtra works even when the Intent has no extras, so this branch never
                // returns null. A missing "shareType" gives Integer 0, the same as an explicit 0.
                return Integer.valueOf(this.activity.getIntent().getIntExtra("shareType", 0));
            case 5:
                // Reads "text1" directly from the Intent, without the Bundle step; a missing value
                // gives "".
                String stringExtra = this.activity.getIntent().getStringExtra("text1");
                string = stringExtra != null ? stringExtra : "";
                return string;
            case 6:
                // Same rule for "text2".
                String stringExtra2 = this.activity.getIntent().getStringExtra("text2");
                string = stringExtra2 != null ? stringExtra2 : "";
                return string;
            case 7:
                // Same rule for "text3".
                String stringExtra3 = this.activity.getIntent().getStringExtra("text3");
                string = stringExtra3 != null ? stringExtra3 : "";
                return string;
            // Reached by every index other than 0 to 7, so a wrong index builds a new view tree
            // instead of failing.
            default:
                LayoutInflater layoutInflater = this.activity.getLayoutInflater();
                // Inflates with a null parent and attachToRoot false. The root comes back
                // detached, and its XML layout_ attributes are not applied as LayoutParams.
                View inflate = layoutInflater.inflate(R.layout.activity_generate_share_poster, (ViewGroup) null, false);
                // i11 tracks the id being looked up. When a lookup returns null, the nested chain
                // is left with i11 still set to that id, and the error message uses it.
                int i11 = R.id.mBgContainer;
                // mBgContainer is cast to ImageView. If the layout declares a different widget
                // type under this id, this line throws ClassCastException rather than returning
                // null.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i11);
                if (imageView != null) {
                    i11 = R.id.mBgLayout;
                    // Each later lookup follows the same pattern: set i11, find the child, cast
                    // it, and go deeper only if it is non-null. The first missing view therefore
                    // stops the chain.
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, i11);
                    if (nestedScrollView != null) {
                        i11 = R.id.mChooseBgBtn;
                        QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, i11);
                        if (quickSandFontTextView != null) {
                            i11 = R.id.mCloseBtn;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i11);
                            if (imageView2 != null) {
                                i11 = R.id.mCommentTextTv;
                                QuickSandFontTextView quickSandFontTextView2 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, i11);
                                if (quickSandFontTextView2 != null) {
                                    i11 = R.id.mContentLayout;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i11);
                                    if (linearLayout != null) {
                                        i11 = R.id.mDateTv;
                                        QuickSandFontTextView quickSandFontTextView3 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, i11);
                                        if (quickSandFontTextView3 != null) {
                                            i11 = R.id.mGenPic;
                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i11);
                                            if (imageView3 != null) {
                                                i11 = R.id.mMainTextTv;
                                                QuickSandFontTextView quickSandFontTextView4 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, i11);
                                                if (quickSandFontTextView4 != null) {
                                                    i11 = R.id.mPosterContainer;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i11);
                                                    if (linearLayout2 != null) {
                                                        i11 = R.id.mQrCodeIv;
                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, i11);
                                                        if (imageView4 != null) {
                                                            i11 = R.id.mShareArea;
                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, i11);
                                                            if (linearLayout3 != null) {
                                                                i11 = R.id.mShareHintTv;
                                                                QuickSandFontTextView quickSandFontTextView5 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, i11);
                                                                if (quickSandFontTextView5 != null) {
                                                                    i11 = R.id.mShareMore;
                                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, i11);
                                                                    if (imageView5 != null) {
                                                                        i11 = R.id.mShareToQQ;
                                                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, i11);
                                                                        if (imageView6 != null) {
                                                                            i11 = R.id.mShareToQQMoment;
                                                                            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, i11);
                                                                            if (imageView7 != null) {
                                                                                i11 = R.id.mShareToWechat;
                                                                                ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(inflate, i11);
                                                                                if (imageView8 != null) {
                                                                                    i11 = R.id.mShareToWechatMoment;
                                                                                    ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(inflate, i11);
                                                                                    if (imageView9 != null) {
                                                                                        i11 = R.id.mSubTextTv;
                                                                                        QuickSandFontTextView quickSandFontTextView6 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, i11);
                                                                                        if (quickSandFontTextView6 != null) {
                                                                                            i11 = R.id.mTitleArea;
                                                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i11);
                                                                                            if (relativeLayout != null) {
                                                                                                i11 = R.id.mUserIconIv;
                                                                                                ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(inflate, i11);
                                                                                                if (imageView10 != null) {
                                                                                                    i11 = R.id.mUserNameTv;
                                                                                                    QuickSandFontTextView quickSandFontTextView7 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, i11);
                                                                                                    if (quickSandFontTextView7 != null) {
                                                                                                        i11 = R.id.mWebsiteTv;
                                                                                                        QuickSandFontTextView quickSandFontTextView8 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, i11);
                                                                                                        if (quickSandFontTextView8 != null) {
                                                                                                            // The root must be a LinearLayout for this cast to
                                                                                                            // succeed. The arguments are passed by position and
                                                                                                            // many share a type, so swapping two of them
                                                                                                            // compiles but binds the wrong views.
                                                                                                            return new ActivityGenerateSharePosterBinding((LinearLayout) inflate, imageView, quickSandFontTextView, imageView2, quickSandFontTextView2, quickSandFontTextView3, imageView3, quickSandFontTextView4, linearLayout2, imageView4, linearLayout3, quickSandFontTextView5, imageView5, imageView6, imageView7, imageView8, imageView9, quickSandFontTextView6, relativeLayout, imageView10, quickSandFontTextView7, quickSandFontTextView8);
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
                // Reached only after a failed lookup. For example, if mWebsiteTv were absent, i11
                // would still be R.id.mWebsiteTv, and getResourceName would supply its
                // package:type/entry name for the message.
                String resourceName = inflate.getResources().getResourceName(i11);
                // Throws instead of returning null, so a layout missing any listed id fails on the
                // first default-branch invoke.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
