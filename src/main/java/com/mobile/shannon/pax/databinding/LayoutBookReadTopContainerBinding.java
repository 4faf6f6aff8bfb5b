/*
 * Binds the top toolbar of a book-reading screen. bind finds each required child of the root by ID
 * in a fixed order and stops at the first one missing, throwing an error that names it; otherwise
 * it passes every view to the constructor. The root is cast to ConstraintLayout and stored as both
 * rootView and rootContainer, and getRoot returns it.
 */
package com.mobile.shannon.pax.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

public final class LayoutBookReadTopContainerBinding implements ViewBinding {
    public final ImageView addBookmarkBtn;
    public final ImageView appearanceSettingBtn;
    public final ImageView backBtn;
    public final ConstraintLayout bilingualReadBtn;
    public final ImageView bilingualReadIv;
    public final ImageView menuBtn;

    public final QuickSandFontTextView reviewWordsCountTv;

    /**
     * Same object as rootView in every binding built by bind.
     */
    public final ConstraintLayout rootContainer;
    public final ConstraintLayout rootView;
    public final QuickSandFontTextView titleTv;
    public final ConstraintLayout wordCategoryChooseBtn;

    /**
     * Parameter order differs from field order: rootContainer is the tenth parameter, between
     * titleTv and wordCategoryChooseBtn, so callers must keep it in that position.
     */
    public LayoutBookReadTopContainerBinding(ConstraintLayout rootView, ImageView addBookmarkBtn, ImageView appearanceSettingBtn, ImageView backBtn, ConstraintLayout bilingualReadBtn, ImageView bilingualReadIv, ImageView menuBtn, QuickSandFontTextView reviewWordsCountTv, QuickSandFontTextView titleTv, ConstraintLayout rootContainer, ConstraintLayout wordCategoryChooseBtn) {
        this.rootView = rootView;
        this.addBookmarkBtn = addBookmarkBtn;
        this.appearanceSettingBtn = appearanceSettingBtn;
        this.backBtn = backBtn;
        this.bilingualReadBtn = bilingualReadBtn;
        this.bilingualReadIv = bilingualReadIv;
        this.menuBtn = menuBtn;
        this.reviewWordsCountTv = reviewWordsCountTv;
        this.titleTv = titleTv;
        this.rootContainer = rootContainer;
        this.wordCategoryChooseBtn = wordCategoryChooseBtn;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Each found view opens the next nested check, so reaching the constructor means all nine
     * children were present.
     */
    public static LayoutBookReadTopContainerBinding bind(View rootView) {
        // id is reassigned before every lookup, so on failure it holds the ID that was not found.
        // For example, with the back button present but mBilingualReadBtn absent, the message
        // names mBilingualReadBtn.
        int id = R.id.mAddBookmarkBtn;
        ImageView addBookmarkBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (addBookmarkBtn != null) {
            id = R.id.mAppearanceSettingBtn;
            ImageView appearanceSettingBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (appearanceSettingBtn != null) {
                id = R.id.mBackBtn;
                ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (backBtn != null) {
                    id = R.id.mBilingualReadBtn;
                    ConstraintLayout bilingualReadBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (bilingualReadBtn != null) {
                        id = R.id.mBilingualReadIv;
                        ImageView bilingualReadIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (bilingualReadIv != null) {
                            id = R.id.mMenuBtn;
                            ImageView menuBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (menuBtn != null) {
                                id = R.id.mReviewWordsCountTv;
                                QuickSandFontTextView reviewWordsCountTv = (QuickSandFontTextView) ViewBindings.findChildViewById(rootView, id);
                                if (reviewWordsCountTv != null) {
                                    id = R.id.mTitleTv;
                                    QuickSandFontTextView titleTv = (QuickSandFontTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (titleTv != null) {
                                        // The root is cast only after the title lookup succeeds,
                                        // so a wrongly typed root fails here with
                                        // ClassCastException, after the first eight lookups have
                                        // passed.
                                        ConstraintLayout rootContainer = (ConstraintLayout) rootView;
                                        id = R.id.mWordCategoryChooseBtn;
                                        ConstraintLayout wordCategoryChooseBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (wordCategoryChooseBtn != null) {
                                            // rootContainer fills both the first and the tenth
                                            // arguments.
                                            return new LayoutBookReadTopContainerBinding(rootContainer, addBookmarkBtn, appearanceSettingBtn, backBtn, bilingualReadBtn, bilingualReadIv, menuBtn, reviewWordsCountTv, titleTv, rootContainer, wordCategoryChooseBtn);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed integer ID into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
