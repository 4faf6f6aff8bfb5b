/*
 * Supplies one of four values, chosen by the mode fixed at construction. Three modes decode a
 * bitmap from a byte array carried in the host activity's intent, each under its own key. Mode 2
 * inflates the ranking poster layout and wraps it in a view binding. Nothing is cached, so every
 * call decodes or inflates again. The binding path checks each required child view in a fixed
 * order and throws, naming the first missing id, instead of returning a partial binding.
 */
package com.mobile.shannon.pax.share;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityGenerateWordReciteRankingPosterBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

// Modes 0, 1 and the default decode the bitmaps passed in the intent; mode 2 builds the poster binding.
public final class WordReciteRankingPosterLoader implements kotlin.jvm.functions.Function0 {
    /**
     * Branch selector for invoke. 0 reads bitmap_1, 1 reads bitmap_2 and 2 builds the binding; any
     * other value, for example 3 or -1, reads bitmap_0.
     */
    public final int mode;
    /**
     * Host whose intent and layout inflater are the only inputs to invoke.
     */
    public final WordReciteRankingShareCardActivity activity;

    /**
     * Only stores its arguments; intent reads and inflation happen on each invoke.
     */
    public WordReciteRankingPosterLoader(WordReciteRankingShareCardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    /**
     * Returns Object because Function0 is generic. Modes other than 2 give a Bitmap or null. Mode
     * 2 gives a complete binding or throws, and never returns null.
     */
    @Override
    public final Object invoke() {
        WordReciteRankingShareCardActivity host = this.activity;
        switch (this.mode) {
            case 0: {

                int defaultIndex = WordReciteRankingShareCardActivity.DEFAULT_INDEX;

                byte[] byteArrayExtra = host.getIntent().getByteArrayExtra("bitmap_1");
                // An absent key yields null without decoding. Present bytes are decoded over their
                // full length, and BitmapFactory returns null when they cannot be decoded,
                // including a zero-length array. So null covers both missing and unreadable data.
                return byteArrayExtra != null ? BitmapFactory.decodeByteArray(byteArrayExtra, 0, byteArrayExtra.length) : null;
            }
            case 1: {
                int defaultIndex = WordReciteRankingShareCardActivity.DEFAULT_INDEX;

                byte[] byteArrayExtra = host.getIntent().getByteArrayExtra("bitmap_2");
                // Same handling as mode 0, but for the bitmap_2 key.
                return byteArrayExtra != null ? BitmapFactory.decodeByteArray(byteArrayExtra, 0, byteArrayExtra.length) : null;
            }
            case 2: {

                int defaultIndex = WordReciteRankingShareCardActivity.DEFAULT_INDEX;

                // Inflated detached, with a null parent and attachToRoot false; the caller
                // attaches the root wherever it is shown or drawn.
                View view = host.getLayoutInflater().inflate(R.layout.activity_generate_word_recite_ranking_poster,
                        null, false);
                // id is set to each view's id just before its lookup, so after a failed lookup it
                // names the missing view. The nested ifs fix the order and stop at the first
                // absent view.
                int id = R.id.mBgLayout;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view,
                        R.id.mBgLayout);
                if (nestedScrollView != null) {
                    id = R.id.mChooseBgBtn;
                    // mChooseBgBtn is only tested for presence and not kept in a local; its
                    // absence still aborts the whole build with its id in the message.
                    if (((QuickSandFontTextView) ViewBindings.findChildViewById(view, R.id.mChooseBgBtn)) != null) {
                        id = R.id.mCloseBtn;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.mCloseBtn);
                        if (imageView != null) {
                            id = R.id.mGenPic;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.mGenPic);
                            if (imageView2 != null) {
                                id = R.id.mIv0;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.mIv0);
                                if (imageView3 != null) {
                                    id = R.id.mIv1;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.mIv1);
                                    if (imageView4 != null) {
                                        id = R.id.mIv2;
                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.mIv2);
                                        if (imageView5 != null) {
                                            id = R.id.mPosterContainer;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mPosterContainer);
                                            if (linearLayout != null) {
                                                id = R.id.mQrCodeIv;
                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.mQrCodeIv);
                                                if (imageView6 != null) {
                                                    id = R.id.mShareArea;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mShareArea);
                                                    if (linearLayout2 != null) {
                                                        id = R.id.mShareMore;
                                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.mShareMore);
                                                        if (imageView7 != null) {
                                                            id = R.id.mShareToQQ;
                                                            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.mShareToQQ);
                                                            if (imageView8 != null) {
                                                                id = R.id.mShareToQQMoment;
                                                                ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, R.id.mShareToQQMoment);
                                                                if (imageView9 != null) {
                                                                    id = R.id.mShareToWechat;
                                                                    ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(view, R.id.mShareToWechat);
                                                                    if (imageView10 != null) {
                                                                        id = R.id.mShareToWechatMoment;
                                                                        ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(view, R.id.mShareToWechatMoment);
                                                                        if (imageView11 != null) {
                                                                            id = R.id.mTitleArea;
                                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.mTitleArea);
                                                                            if (relativeLayout != null) {
                                                                                id = R.id.mTv0;
                                                                                QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(view, R.id.mTv0);
                                                                                if (quickSandFontTextView != null) {
                                                                                    id = R.id.mTv1;
                                                                                    // Presence-only check for mTv1, handled the same way
                                                                                    // as mChooseBgBtn above.
                                                                                    if (((QuickSandFontTextView) ViewBindings.findChildViewById(view, R.id.mTv1)) != null) {
                                                                                        id = R.id.mUrlShare;
                                                                                        ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(view, R.id.mUrlShare);
                                                                                        if (imageView12 != null) {
                                                                                            // Reached only after every lookup succeeded. The
                                                                                            // root is cast to LinearLayout, so a different root
                                                                                            // type fails with a ClassCastException. The
                                                                                            // positional arguments must follow the binding
                                                                                            // constructor's parameter order.
                                                                                            return new ActivityGenerateWordReciteRankingPosterBinding((LinearLayout) view, imageView, imageView2, imageView3, imageView4, imageView5, linearLayout, imageView6, linearLayout2, imageView7, imageView8, imageView9, imageView10, imageView11, relativeLayout, quickSandFontTextView, imageView12);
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

                // Example: if mIv1 is missing, id was last set to R.id.mIv1, and the message ends
                // with the fully qualified resource name ending in id/mIv1.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {

                int defaultIndex = WordReciteRankingShareCardActivity.DEFAULT_INDEX;

                byte[] byteArrayExtra = host.getIntent().getByteArrayExtra("bitmap_0");
                // Fallback for every unlisted mode. It handles null the same way as the other
                // bitmap branches, for the bitmap_0 key.
                return byteArrayExtra != null ? BitmapFactory.decodeByteArray(byteArrayExtra, 0, byteArrayExtra.length) : null;
            }
        }
    }
}
