/*
 * Supplies one value for ReadMarkDetailActivity, chosen by mode. Mode 0 inflates the detail layout
 * and wraps its child views in an ActivityReadmarkDetailBinding. Mode 1 reads the read_mark_id
 * intent extra, and any other mode reads reply_id. The binding path checks each required child in
 * a fixed order and throws at the first one that is absent, naming that resource. Both extras fall
 * back to -1 when the activity was started without them.
 */
package com.mobile.shannon.pax.read.readmark;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityReadmarkDetailBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlin.jvm.functions.Function0;

public final class ReadMarkDetailBinder implements Function0 {
    // Selects which value this supplier returns
    public final int mode;
    /**
     * Activity that supplies the layout inflater and the starting intent.
     */
    public final ReadMarkDetailActivity activity;

    public ReadMarkDetailBinder(ReadMarkDetailActivity readMarkDetailActivity, int i) {
        this.mode = i;
        this.activity = readMarkDetailActivity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.mode) {
            case 0:
                // Inflated with no parent and attachToRoot false, so the caller must set it as
                // content; the root is later cast to LinearLayout, so the layout's root must be
                // one.
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_readmark_detail, null, false);
                // id is reassigned before each lookup so that, when a lookup fails, it still holds
                // the missing view's id for the error built below.
                int id = R.id.mBackBtn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
                if (imageView != null) {
                    id = R.id.mBottomContainer;
                    // mBottomContainer, mDividerLine and mShareCountTv are checked for presence
                    // only and are not passed to the binding; removing any of them from the layout
                    // still makes this path throw.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                        id = R.id.mCommentTv;
                        QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, id);
                        if (quickSandFontTextView != null) {
                            id = R.id.mDividerLine;
                            if (ViewBindings.findChildViewById(inflate, id) != null) {
                                id = R.id.mLikeBtn;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                if (imageView2 != null) {
                                    id = R.id.mLikeLayout;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                                    if (linearLayout != null) {
                                        id = R.id.mLikeTv;
                                        QuickSandFontTextView quickSandFontTextView2 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, id);
                                        if (quickSandFontTextView2 != null) {
                                            id = R.id.mList;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
                                            if (recyclerView != null) {
                                                id = R.id.mMainTitleTv;
                                                QuickSandFontTextView quickSandFontTextView3 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, id);
                                                if (quickSandFontTextView3 != null) {
                                                    id = R.id.mMoreBtn;
                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                    if (imageView3 != null) {
                                                        id = R.id.mShareBtn;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                                                        if (linearLayout2 != null) {
                                                            id = R.id.mShareCountTv;
                                                            if (((QuickSandFontTextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                // Arguments follow a fixed order: root, back button,
                                                                // comment text, like button, like layout, like text,
                                                                // list, main title, more button and share button.
                                                                return new ActivityReadmarkDetailBinding((LinearLayout) inflate, imageView, quickSandFontTextView, imageView2, linearLayout, quickSandFontTextView2, recyclerView, quickSandFontTextView3, imageView3, linearLayout2);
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
                // Reached only when a lookup returned null; for example, if mLikeTv is missing, id
                // holds R.id.mLikeTv and the message names that resource.
                String resourceName = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                // -1 is returned when the intent lacks the extra, so -1 marks a missing id for
                // callers.
                return Integer.valueOf(activity.getIntent().getIntExtra("read_mark_id", -1));
            default:
                // Every mode other than 0 and 1 reads reply_id, with the same -1 fallback.
                return Integer.valueOf(activity.getIntent().getIntExtra("reply_id", -1));
        }
    }
}
