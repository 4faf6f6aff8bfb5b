/*
 * Produces values for DocShareCardActivity on demand through Function0.invoke, with the integer
 * action chosen at construction deciding what is returned. Code 0 and the default read the string
 * extras "shareUrl" and "title" from the activity's launching Intent, turning a missing extra into
 * an empty string. Code 1 inflates the poster layout and builds an
 * ActivityGenerateDocSharePosterBinding. It looks up each required child by id and throws a
 * NullPointerException that names the first id not found. Nothing is cached here: each invoke
 * repeats the Intent read or the inflation, so any caching is up to the caller.
 */
package com.mobile.shannon.pax.share;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityGenerateDocSharePosterBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlin.jvm.functions.Function0;

public final class DocShareLazyInit implements Function0 {
    /**
     * 0 gives the share URL, 1 the view binding, and any other value the title. The return type is
     * Object, so callers must cast to String or to the binding class.
     */
    public final int action;
    public final DocShareCardActivity activity;

    public DocShareLazyInit(DocShareCardActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Starts as the empty-string fallback, returned when the chosen extra is absent.
        String str = "";
        Activity activity = this.activity;
        switch (this.action) {
            case 0:
                int i2 = DocShareCardActivity.DEFAULT_FLAG;
                // getIntent() gives the Intent the activity was started with, unless setIntent
                // replaced it. An extra stored as a type other than String also yields null here
                // and so ends as an empty string.
                String stringExtra = activity.getIntent().getStringExtra("shareUrl");
                if (stringExtra != null) {
                    str = stringExtra;
                }
                return str;
            case 1:
                int i3 = DocShareCardActivity.DEFAULT_FLAG;
                // Inflating with a null parent and attachToRoot false returns the detached layout
                // root, so the caller must set it as content. The root is cast to LinearLayout
                // below, so the layout's top element must be one.
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_generate_doc_share_poster, null, false);
                // i4 holds the id currently being looked up, so when a lookup fails the nested
                // checks fall through to the throw with that id.
                int i4 = R.id.mBgLayout;
                // A view with the right id but a different class passes the null check, but the
                // cast throws ClassCastException instead of the NullPointerException below.
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, i4);
                if (nestedScrollView != null) {
                    i4 = R.id.mCloseBtn;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i4);
                    if (imageView != null) {
                        i4 = R.id.mContentLayout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i4);
                        if (constraintLayout != null) {
                            i4 = R.id.mCoverIv;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i4);
                            if (imageView2 != null) {
                                i4 = R.id.mGenPic;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i4);
                                if (imageView3 != null) {
                                    i4 = R.id.mHintTv;
                                    // The text views must be the app's QuickSandFontTextView type,
                                    // so a plain TextView with this id in the layout fails the
                                    // cast.
                                    QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, i4);
                                    if (quickSandFontTextView != null) {
                                        i4 = R.id.mMainTextTv;
                                        QuickSandFontTextView quickSandFontTextView2 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, i4);
                                        if (quickSandFontTextView2 != null) {
                                            i4 = R.id.mPosterContainer;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i4);
                                            if (linearLayout != null) {
                                                i4 = R.id.mQrCodeIv;
                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, i4);
                                                if (imageView4 != null) {
                                                    i4 = R.id.mShareArea;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i4);
                                                    if (linearLayout2 != null) {
                                                        i4 = R.id.mShareMore;
                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, i4);
                                                        if (imageView5 != null) {
                                                            i4 = R.id.mShareToQQ;
                                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, i4);
                                                            if (imageView6 != null) {
                                                                i4 = R.id.mShareToQQMoment;
                                                                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, i4);
                                                                if (imageView7 != null) {
                                                                    i4 = R.id.mShareToWechat;
                                                                    ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(inflate, i4);
                                                                    if (imageView8 != null) {
                                                                        i4 = R.id.mShareToWechatMoment;
                                                                        ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(inflate, i4);
                                                                        if (imageView9 != null) {
                                                                            i4 = R.id.mTitleArea;
                                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i4);
                                                                            if (relativeLayout != null) {
                                                                                i4 = R.id.mUserIconIv;
                                                                                ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(inflate, i4);
                                                                                if (imageView10 != null) {
                                                                                    i4 = R.id.mUserNameTv;
                                                                                    QuickSandFontTextView quickSandFontTextView3 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, i4);
                                                                                    if (quickSandFontTextView3 != null) {
                                                                                        // Arguments follow the binding constructor's
                                                                                        // parameter order, root first. Several arguments
                                                                                        // share the ImageView type, so a swapped pair would
                                                                                        // still compile and bind the wrong views.
                                                                                        return new ActivityGenerateDocSharePosterBinding((LinearLayout) inflate, imageView, imageView3, quickSandFontTextView, quickSandFontTextView2, linearLayout, imageView4, linearLayout2, imageView5, imageView6, imageView7, imageView8, imageView9, relativeLayout, imageView10, quickSandFontTextView3);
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
                // Reached only after a null lookup. getResourceName turns the numeric id into its
                // package-qualified name, for example com.mobile.shannon.pax:id/mQrCodeIv, so the
                // message shows which view the layout lacks.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
            default:
                int i5 = DocShareCardActivity.DEFAULT_FLAG;
                // Same pattern as case 0 for the "title" extra: an absent or non-String extra
                // gives an empty title, never null.
                String stringExtra2 = activity.getIntent().getStringExtra("title");
                if (stringExtra2 != null) {
                    str = stringExtra2;
                }
                return str;
        }
    }
}
