/*
 * Supplies one of two values, chosen by the mode fixed at construction: a view binding for the
 * word-recite poster layout, built from a freshly inflated view tree, or the ranking item the host
 * activity received in its intent. Both paths read only from the host activity, using its layout
 * inflater or its intent, and keep no state between calls, so each mode-0 call inflates a new
 * tree. The binding path checks the required child views in a fixed order. It throws, naming the
 * first missing one, instead of returning a partial binding.
 */
package com.mobile.shannon.pax.share;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityGenerateMyWordRecitePosterBinding;
import com.mobile.shannon.pax.entity.study.WordReciteRankResponse;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import java.io.Serializable;

// Mode 0 builds the poster binding; any other mode reads the ranking item passed in the intent.
public final class MyWordReciteShareCardLoader implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke. 0 builds the binding, and every other value, for example 1 or
     * -1, falls to the intent read. It is set once in the constructor and never changed.
     */
    public final int mode;
    /**
     * Host whose layout inflater and intent are the only inputs to invoke; the loader keeps this
     * reference for its whole life.
     */
    public final MyWordReciteShareCardActivity activity;


    /**
     * Only stores the host and mode. Inflation or intent reading happens when invoke runs, and
     * again on each later call.
     */
    public MyWordReciteShareCardLoader(MyWordReciteShareCardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Returns Object because Function0 is generic, so callers must cast the result. Mode 0 gives
     * an ActivityGenerateMyWordRecitePosterBinding; any other mode gives a WordReciteRankItem or
     * null. Mode 0 never returns null: it either returns a complete binding or throws.
     */
    @Override
    public final Object invoke() {
        // Only the default branch assigns this; the binding branch returns or throws without
        // touching it.
        WordReciteRankResponse.WordReciteRankItem data = null;
        // Typed as Activity here because this method needs only getLayoutInflater and getIntent
        // from the host.
        Activity host = this.activity;
        // Only the value 0 is matched explicitly; any other mode reaches the default branch.
        switch (this.mode) {
            case 0: {
                int defaultInt = MyWordReciteShareCardActivity.DEFAULT_INT;

                // Inflated with a null parent and attachToRoot false, so the tree is detached and
                // gets no layout params from a parent. The caller decides where, or whether, to
                // attach the root.
                View view = host.getLayoutInflater().inflate(R.layout.activity_generate_my_word_recite_poster, null,
                        false);
                // id always holds the resource id of the lookup being attempted, and is updated
                // just before each findChildViewById call. So when a lookup fails and control
                // falls out of the nested ifs, id names exactly the view that was missing.
                int id = R.id.mBgLayout;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view,
                        R.id.mBgLayout);
                // Each lookup is nested inside the success of the previous one, which fixes the
                // order of checks. The first missing view in this sequence stops the search, and
                // later views are never looked up.
                if (nestedScrollView != null) {
                    id = R.id.mChooseBgBtn;
                    // Several children share the QuickSandFontTextView type. Each cast assumes the
                    // layout declares that type for the given id; otherwise a ClassCastException
                    // is thrown instead of the missing-view error.
                    QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(
                            view, R.id.mChooseBgBtn);
                    if (quickSandFontTextView != null) {
                        id = R.id.mCloseBtn;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.mCloseBtn);
                        if (imageView != null) {
                            id = R.id.mCountTv;
                            QuickSandFontTextView quickSandFontTextView2 = (QuickSandFontTextView) ViewBindings.findChildViewById(
                                    view, R.id.mCountTv);
                            if (quickSandFontTextView2 != null) {
                                id = R.id.mDateTv;
                                QuickSandFontTextView quickSandFontTextView3 = (QuickSandFontTextView) ViewBindings.findChildViewById(
                                        view, R.id.mDateTv);
                                if (quickSandFontTextView3 != null) {
                                    id = R.id.mDateTv1;
                                    QuickSandFontTextView quickSandFontTextView4 = (QuickSandFontTextView) ViewBindings.findChildViewById(
                                            view, R.id.mDateTv1);
                                    if (quickSandFontTextView4 != null) {
                                        id = R.id.mGenPic;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view,
                                                R.id.mGenPic);
                                        if (imageView2 != null) {
                                            id = R.id.mHeadIconIv;
                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view,
                                                    R.id.mHeadIconIv);
                                            if (imageView3 != null) {
                                                id = R.id.mNameTv;
                                                QuickSandFontTextView quickSandFontTextView5 = (QuickSandFontTextView) ViewBindings.findChildViewById(
                                                        view, R.id.mNameTv);
                                                if (quickSandFontTextView5 != null) {
                                                    id = R.id.mPosterContainer;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(
                                                            view, R.id.mPosterContainer);
                                                    if (linearLayout != null) {
                                                        id = R.id.mQrCodeIv;
                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view,
                                                                R.id.mQrCodeIv);
                                                        if (imageView4 != null) {
                                                            id = R.id.mRankTv;
                                                            QuickSandFontTextView quickSandFontTextView6 = (QuickSandFontTextView) ViewBindings.findChildViewById(
                                                                    view, R.id.mRankTv);
                                                            if (quickSandFontTextView6 != null) {
                                                                id = R.id.mShareArea;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(
                                                                        view, R.id.mShareArea);
                                                                if (linearLayout2 != null) {
                                                                    id = R.id.mShareMore;
                                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view,
                                                                            R.id.mShareMore);
                                                                    if (imageView5 != null) {
                                                                        id = R.id.mShareToQQ;
                                                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view,
                                                                                R.id.mShareToQQ);
                                                                        if (imageView6 != null) {
                                                                            id = R.id.mShareToQQMoment;
                                                                            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view,
                                                                                    R.id.mShareToQQMoment);
                                                                            if (imageView7 != null) {
                                                                                id = R.id.mShareToWechat;
                                                                                ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view,
                                                                                        R.id.mShareToWechat);
                                                                                if (imageView8 != null) {
                                                                                    id = R.id.mShareToWechatMoment;
                                                                                    ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view,
                                                                                            R.id.mShareToWechatMoment);
                                                                                    if (imageView9 != null) {
                                                                                        id = R.id.mTitleArea;
                                                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(
                                                                                                view, R.id.mTitleArea);
                                                                                        if (relativeLayout != null) {
                                                                                            id = R.id.mTv0;
                                                                                            QuickSandFontTextView quickSandFontTextView7 = (QuickSandFontTextView) ViewBindings.findChildViewById(
                                                                                                    view, R.id.mTv0);
                                                                                            if (quickSandFontTextView7 != null) {
                                                                                                id = R.id.mTv1;
                                                                                                QuickSandFontTextView quickSandFontTextView8 = (QuickSandFontTextView) ViewBindings.findChildViewById(
                                                                                                        view, R.id.mTv1);
                                                                                                if (quickSandFontTextView8 !=
                                                                                                        null) {
                                                                                                    id = R.id.mUrlShare;
                                                                                                    ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(
                                                                                                            view, R.id.mUrlShare);
                                                                                                    if (imageView10 != null) {
                                                                                                        // Reached only when all lookups succeeded. The
                                                                                                        // inflated root itself is cast to LinearLayout, so a
                                                                                                        // layout whose root is another type fails here with
                                                                                                        // a ClassCastException. The arguments are positional
                                                                                                        // and must match the binding constructor's parameter
                                                                                                        // order.
                                                                                                        return new ActivityGenerateMyWordRecitePosterBinding(
                                                                                                                (LinearLayout) view,
                                                                                                                imageView,
                                                                                                                quickSandFontTextView2, quickSandFontTextView3, quickSandFontTextView4, imageView2,
                                                                                                                imageView3,
                                                                                                                quickSandFontTextView5,
                                                                                                                linearLayout,
                                                                                                                imageView4,
                                                                                                                quickSandFontTextView6,
                                                                                                                linearLayout2,
                                                                                                                imageView5,
                                                                                                                imageView6,
                                                                                                                imageView7,
                                                                                                                imageView8,
                                                                                                                imageView9,
                                                                                                                relativeLayout,
                                                                                                                quickSandFontTextView7, imageView10);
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
                // Reached by falling out of the nested ifs after some lookup returned null.
                // Example: if mCountTv is absent, id was last set to R.id.mCountTv.
                // getResourceName then gives a fully qualified name ending in id/mCountTv, and the
                // message is Missing required view with ID: followed by that name.
                String resourceName = view.getResources().getResourceName(id);
                // The message carries the resource name. A layout change that removes or renames a
                // required id is therefore reported at the first mode-0 call, rather than as a
                // later null dereference on a binding field.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            default: {

                int defaultInt = MyWordReciteShareCardActivity.DEFAULT_INT;

                // Reads the item stored under the key my_data in the intent that started the host
                // activity. Whoever starts that activity must put it there for this branch to
                // yield data.
                Serializable serializableExtra = host.getIntent().getSerializableExtra("my_data");
                // A missing extra and an extra of any other Serializable type are handled alike.
                // Both leave data null instead of throwing a ClassCastException.
                if (serializableExtra != null && (serializableExtra instanceof WordReciteRankResponse.WordReciteRankItem)) {
                    data = (WordReciteRankResponse.WordReciteRankItem) serializableExtra;
                } else {
                    data = null;
                }
                // May be null, so whoever consumes this value must handle the case where no item
                // was passed.
                return data;
            }
        }
    }
}
