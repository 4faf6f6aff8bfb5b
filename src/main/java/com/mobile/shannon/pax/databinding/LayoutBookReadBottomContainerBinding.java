/*
 * Wraps the bottom bar of a book-reading screen as a ViewBinding. bind walks the inflated root and
 * looks up each required child by resource ID, then hands the views it found to the constructor,
 * which keeps them in public final fields for callers. Several children are only checked for
 * presence and are not kept. The root is stored twice, as rootView and rootContainer, and getRoot
 * returns it.
 */
package com.mobile.shannon.pax.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

public final class LayoutBookReadBottomContainerBinding implements ViewBinding {

    public final ImageView collectBtn;

    public final QuickSandFontTextView collectCountTv;

    public final LinearLayout collectLayout;

    public final QuickSandFontTextView commentTv;
    public final ImageView likeBtn;

    public final QuickSandFontTextView likeCountTv;

    /**
     * Same object as rootView, because bind passes the one cast root for both.
     */
    public final LinearLayoutCompat rootContainer;
    public final LinearLayoutCompat rootView;
    public final LinearLayout shareBtn;

    public final QuickSandFontTextView shareCountTv;

    /**
     * bind passes the same root for the first two arguments; the rest follow the order in which
     * bind finds them.
     */
    public LayoutBookReadBottomContainerBinding(LinearLayoutCompat rootView, LinearLayoutCompat rootContainer, ImageView collectBtn, QuickSandFontTextView collectCountTv, LinearLayout collectLayout, QuickSandFontTextView commentTv, ImageView likeBtn, QuickSandFontTextView likeCountTv, LinearLayout shareBtn, QuickSandFontTextView shareCountTv) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.collectBtn = collectBtn;
        this.collectCountTv = collectCountTv;
        this.collectLayout = collectLayout;
        this.commentTv = commentTv;
        this.likeBtn = likeBtn;
        this.likeCountTv = likeCountTv;
        this.shareBtn = shareBtn;
        this.shareCountTv = shareCountTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Returns a binding whose fields are all non-null, or throws a NullPointerException naming the
     * first required ID that was not found.
     */
    public static LayoutBookReadBottomContainerBinding bind(View rootView) {
        // The cast runs before any lookup, so a root that is not a LinearLayoutCompat fails with
        // ClassCastException instead of the missing-view error.
        LinearLayoutCompat rootContainer = (LinearLayoutCompat) rootView;
        // id is reassigned before every lookup, so it always holds the last ID tried. For example,
        // if mCollectBtn and mCollectCountTv are found but mCollectLayout is not, id is
        // R.id.mCollectLayout when control reaches the throw.
        int id = R.id.mCollectBtn;
        ImageView collectBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (collectBtn != null) {
            id = R.id.mCollectCountTv;
            QuickSandFontTextView collectCountTv = (QuickSandFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (collectCountTv != null) {
                id = R.id.mCollectLayout;
                LinearLayout collectLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (collectLayout != null) {
                    id = R.id.mCommentBtn;
                    // The comment button, comment count, divider and like layout must exist or
                    // bind fails, but none of them is stored in the binding.
                    if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.mCommentCountTv;
                        if (((QuickSandFontTextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                            id = R.id.mCommentTv;
                            QuickSandFontTextView commentTv = (QuickSandFontTextView) ViewBindings.findChildViewById(rootView, id);
                            if (commentTv != null) {
                                id = R.id.mDividerLine;
                                if (ViewBindings.findChildViewById(rootView, id) != null) {
                                    id = R.id.mLikeBtn;
                                    ImageView likeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (likeBtn != null) {
                                        id = R.id.mLikeCountTv;
                                        QuickSandFontTextView likeCountTv = (QuickSandFontTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (likeCountTv != null) {
                                            id = R.id.mLikeLayout;
                                            if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                id = R.id.mShareBtn;
                                                LinearLayout shareBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (shareBtn != null) {
                                                    id = R.id.mShareCountTv;
                                                    QuickSandFontTextView shareCountTv = (QuickSandFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (shareCountTv != null) {
                                                        // rootContainer fills both the rootView and
                                                        // rootContainer arguments.
                                                        return new LayoutBookReadBottomContainerBinding(rootContainer, rootContainer, collectBtn, collectCountTv, collectLayout, commentTv, likeBtn, likeCountTv, shareBtn, shareCountTv);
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
        // Reached only when some lookup returned null. getResourceName turns the integer ID into
        // its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
