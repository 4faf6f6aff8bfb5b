/*
 * Supplies one value for the book share card activity, with the value chosen by a fixed index.
 * Indexes 0 to 4 read the author, cover URL, share URL, type and id string extras from the
 * activity's launching Intent, index 5 inflates the poster layout and builds its view binding, and
 * any other index reads the book name extra. Each call to invoke reads the Intent or inflates the
 * layout again, because nothing here keeps a result. A string extra that is absent comes back as
 * an empty string, so the string branches never return null. The binding branch either returns a
 * binding with every view filled in, or throws as soon as one required child view is missing.
 */
package com.mobile.shannon.pax.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityGenerateBookSharePosterBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Implements Kotlin's no-argument function interface, so an instance can be passed wherever a ()
 * -> Any? is accepted. invoke returns Object, so the caller must cast the result to String or to
 * the binding type, depending on the index it chose.
 */
public final class BookShareExtrasSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch of invoke and is fixed at construction, so one instance always yields the
     * same kind of value. Values 0 to 5 have their own branches; any other value, negative ones
     * included, falls through to the book name.
     */
    public final int index;
    /**
     * Activity whose Intent and LayoutInflater are read on every invoke call. The supplier keeps a
     * reference to it for as long as the supplier itself lives.
     */
    public final BookShareCardActivity activity;

    /**
     * Only stores the arguments and reads nothing from the activity, so the activity's Intent only
     * has to be in place by the first invoke call.
     */
    public BookShareExtrasSupplier(BookShareCardActivity bookShareCardActivity, int i2) {
        this.index = i2;
        this.activity = bookShareCardActivity;
    }

    /**
     * Every case ends in a return or a throw, so control never falls from one case into the next.
     */
    @Override
    public final Object invoke() {
        // Shared holder for the string branches. Each branch assigns it and returns it at once, so
        // no value carries over between calls.
        String stringExtra;
        switch (this.index) {
            case 0:
                // getStringExtra yields null when the Intent has no "book_author" entry. The
                // ternary turns that null into an empty string, so a missing author shows up as ""
                // rather than null.
                String stringExtra2 = this.activity.getIntent().getStringExtra("book_author");
                stringExtra = stringExtra2 != null ? stringExtra2 : "";
                return stringExtra;
            case 1:
                // Same null-to-empty rule, applied to the "book_cover_url" extra. A caller that
                // loads this URL has to handle the empty string.
                String stringExtra3 = this.activity.getIntent().getStringExtra("book_cover_url");
                stringExtra = stringExtra3 != null ? stringExtra3 : "";
                return stringExtra;
            case 2:
                // The "shareUrl" key is camel case, unlike the underscore keys around it, so a
                // sender must use exactly this spelling.
                String stringExtra4 = this.activity.getIntent().getStringExtra("shareUrl");
                stringExtra = stringExtra4 != null ? stringExtra4 : "";
                return stringExtra;
            case 3:
                // Returns the "type" extra as a string, or "" when it is absent.
                String stringExtra5 = this.activity.getIntent().getStringExtra("type");
                stringExtra = stringExtra5 != null ? stringExtra5 : "";
                return stringExtra;
            case 4:
                // The "id" extra is read as a string, not a number; if the extra is absent, or was
                // not stored as a string, the result is "".
                String stringExtra6 = this.activity.getIntent().getStringExtra("id");
                stringExtra = stringExtra6 != null ? stringExtra6 : "";
                return stringExtra;
            case 5:
                // Uses the activity's own inflater, so the inflated views get the activity as
                // their context.
                LayoutInflater layoutInflater = this.activity.getLayoutInflater();
                // Inflates with a null parent and attachToRoot false, so the root comes back
                // detached, and its layout_ attributes from the XML are not turned into
                // LayoutParams.
                View inflate = layoutInflater.inflate(R.layout.activity_generate_book_share_poster, (ViewGroup) null, false);
                // i8 always holds the id currently being looked up. When a lookup fails, the
                // nested chain is left with i8 unchanged, which is how the error message after the
                // chain names the missing view.
                int i8 = R.id.mBgContainer;
                // findChildViewById searches the inflated tree and returns null when the id is
                // absent. Each lookup sits inside the previous one's null check, so the first
                // missing view ends the chain.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i8);
                if (constraintLayout != null) {
                    // From here on, every level repeats the same three steps: set i8, look up the
                    // view with a cast to its expected widget type, and go one level deeper only
                    // if the view was found.
                    i8 = R.id.mBgLayout;
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, i8);
                    if (nestedScrollView != null) {
                        i8 = R.id.mBookAuthorTv;
                        QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, i8);
                        if (quickSandFontTextView != null) {
                            i8 = R.id.mBookIv;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i8);
                            if (imageView != null) {
                                i8 = R.id.mBookNameTv;
                                QuickSandFontTextView quickSandFontTextView2 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, i8);
                                if (quickSandFontTextView2 != null) {
                                    i8 = R.id.mCardTypeTv;
                                    QuickSandFontTextView quickSandFontTextView3 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, i8);
                                    if (quickSandFontTextView3 != null) {
                                        i8 = R.id.mCloseBtn;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i8);
                                        if (imageView2 != null) {
                                            i8 = R.id.mContentLayout;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i8);
                                            if (linearLayout != null) {
                                                i8 = R.id.mDescriptionTv;
                                                QuickSandFontTextView quickSandFontTextView4 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, i8);
                                                if (quickSandFontTextView4 != null) {
                                                    i8 = R.id.mGenPic;
                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i8);
                                                    if (imageView3 != null) {
                                                        i8 = R.id.mLogoIv;
                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, i8);
                                                        if (imageView4 != null) {
                                                            i8 = R.id.mMainTextTv;
                                                            QuickSandFontTextView quickSandFontTextView5 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, i8);
                                                            if (quickSandFontTextView5 != null) {
                                                                i8 = R.id.mPosterContainer;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i8);
                                                                if (linearLayout2 != null) {
                                                                    i8 = R.id.mQrCodeIv;
                                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, i8);
                                                                    if (imageView5 != null) {
                                                                        i8 = R.id.mScanTv;
                                                                        QuickSandFontTextView quickSandFontTextView6 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, i8);
                                                                        if (quickSandFontTextView6 != null) {
                                                                            i8 = R.id.mShareArea;
                                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, i8);
                                                                            if (linearLayout3 != null) {
                                                                                i8 = R.id.mShareMore;
                                                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, i8);
                                                                                if (imageView6 != null) {
                                                                                    i8 = R.id.mShareToQQ;
                                                                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, i8);
                                                                                    if (imageView7 != null) {
                                                                                        i8 = R.id.mShareToQQMoment;
                                                                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(inflate, i8);
                                                                                        if (imageView8 != null) {
                                                                                            i8 = R.id.mShareToWechat;
                                                                                            ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(inflate, i8);
                                                                                            if (imageView9 != null) {
                                                                                                i8 = R.id.mShareToWechatMoment;
                                                                                                ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(inflate, i8);
                                                                                                if (imageView10 != null) {
                                                                                                    i8 = R.id.mSubTextTv;
                                                                                                    QuickSandFontTextView quickSandFontTextView7 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, i8);
                                                                                                    if (quickSandFontTextView7 != null) {
                                                                                                        i8 = R.id.mTitleArea;
                                                                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i8);
                                                                                                        if (relativeLayout != null) {
                                                                                                            i8 = R.id.mUrlShare;
                                                                                                            ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(inflate, i8);
                                                                                                            if (imageView11 != null) {
                                                                                                                i8 = R.id.mUserIconIv;
                                                                                                                ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(inflate, i8);
                                                                                                                if (imageView12 != null) {
                                                                                                                    // The root is cast to LinearLayout, so the layout's
                                                                                                                    // top element must be a LinearLayout or this line
                                                                                                                    // throws ClassCastException. The arguments are
                                                                                                                    // positional and many share a type, so reordering
                                                                                                                    // them would still compile but would bind views to
                                                                                                                    // the wrong fields.
                                                                                                                    return new ActivityGenerateBookSharePosterBinding((LinearLayout) inflate, constraintLayout, quickSandFontTextView, imageView, quickSandFontTextView2, quickSandFontTextView3, imageView2, quickSandFontTextView4, imageView3, quickSandFontTextView5, linearLayout2, imageView5, quickSandFontTextView6, linearLayout3, imageView6, imageView7, imageView8, imageView9, imageView10, quickSandFontTextView7, relativeLayout, imageView11, imageView12);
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
                    }
                }
                // Reached only when a lookup returned null. For example, if the layout lacked
                // mQrCodeIv, i8 would still hold R.id.mQrCodeIv, and the message would end with
                // that id's full name in the package:type/entry form returned by getResourceName.
                String resourceName = inflate.getResources().getResourceName(i8);
                // Throwing here makes a layout that has drifted from this list fail on the first
                // invoke with index 5, instead of leaving a null view to fail later.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            // Catches every index not matched above, including negative values and values past 5,
            // and returns the "book_name" extra or "" when it is absent.
            default:
                String stringExtra7 = this.activity.getIntent().getStringExtra("book_name");
                stringExtra = stringExtra7 != null ? stringExtra7 : "";
                return stringExtra;
        }
    }
}
