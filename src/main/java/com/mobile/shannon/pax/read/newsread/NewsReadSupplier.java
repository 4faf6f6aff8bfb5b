/*
 * Acts as one Function0 whose invoke result is chosen by caseIndex, so a single class supplies
 * several lazily built values and callbacks for a NewsReadActivity. Index 0 inflates the
 * activity_news_read layout and assembles its view binding, checking each required child view and
 * throwing NullPointerException that names the first missing one. Index 1 inflates a blank item
 * view, and 2 and 3 run actions on the activity and return Unit. Indexes 4 to 7 read string extras
 * from the activity's Intent, while 8, 9 and every other index build reader fragments whose
 * arguments come from the activity's getters. An instance keeps its index and activity for its
 * whole life, and invoke reads no other state of its own.
 */
package com.mobile.shannon.pax.read.newsread;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityNewsReadBinding;
import com.mobile.shannon.pax.databinding.LayoutBookReadSlideDrawerBinding;
import com.mobile.shannon.pax.databinding.LayoutNewsReadBottomContainerBinding;
import com.mobile.shannon.pax.databinding.LayoutNewsReadTopContainerBinding;
import com.mobile.shannon.pax.read.comment.ReadCommentFragment;
import com.mobile.shannon.pax.read.readmark.ReadMarkFragment;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Lazily created values of {@link NewsReadActivity}, chosen by {@code caseIndex}.
 */
public final class NewsReadSupplier implements Function0 {
    /**
     * Selects the branch of invoke; 0 to 9 pick a specific case, and every other value, negatives
     * included, falls to the comment-fragment default.
     */
    public final int caseIndex;
    /**
     * Activity that the branches read from or act on; most branches dereference it directly, and
     * nothing here checks it for null.
     */
    public final NewsReadActivity activity;

    /**
     * Only stores the two values; no inflation, Intent read or fragment creation happens until
     * invoke is called.
     */
    public NewsReadSupplier(NewsReadActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    /**
     * Each call builds its result anew: invoking index 0 twice inflates the layout twice, and
     * index 8 twice returns two distinct fragments, so any caching has to be done by the caller.
     */
    @Override
    public final Object invoke() {
        // Fallback for the Intent-extra cases 4 to 7, so those cases return str instead of null
        // when an extra is absent.
        String str = "";
        NewsReadActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0: {
                int startIndex = NewsReadActivity.START_INDEX;
                // Inflates with no parent and attachToRoot false, so the returned tree is detached
                // and its own root becomes the binding's root view.
                View rootView = activity.getLayoutInflater().inflate(R.layout.activity_news_read, null, false);
                // Lookups run in a fixed order, and each id variable is overwritten just before
                // its lookup, so when a lookup returns null the variable still holds that id and
                // the matching throw below can name it.
                int rootChildId = R.id.include_bottom;
                View bottomView = ViewBindings.findChildViewById(rootView, rootChildId);
                // A missing view of the root layout leaves this block and is reported below it.
                checkRoot:
                {
                    // Bottom container children are checked first; if any is missing, control
                    // falls to the throw after this if, which reports bottomChildId. Example: with
                    // mCommentTv absent, bottomChildId equals R.id.mCommentTv when the chain
                    // unwinds, so the message is the prefix joined to that id's resource name.
                    if (bottomView != null) {
                        // The include_bottom view must be a ConstraintLayout; any other type
                        // throws ClassCastException here, before any of its children are checked.
                        ConstraintLayout bottomRoot = (ConstraintLayout) bottomView;
                        int bottomChildId = R.id.mCollectBtn;
                        ImageView collectBtn = (ImageView) ViewBindings.findChildViewById(bottomView, bottomChildId);
                        if (collectBtn != null) {
                            bottomChildId = R.id.mCollectCountTv;
                            QuickSandFontTextView collectCountTv = (QuickSandFontTextView) ViewBindings.findChildViewById(bottomView, bottomChildId);
                            if (collectCountTv != null) {
                                bottomChildId = R.id.mCollectLayout;
                                LinearLayout collectLayout = (LinearLayout) ViewBindings.findChildViewById(bottomView, bottomChildId);
                                if (collectLayout != null) {
                                    bottomChildId = R.id.mCommentBtn;
                                    LinearLayout commentBtn = (LinearLayout) ViewBindings.findChildViewById(bottomView, bottomChildId);
                                    if (commentBtn != null) {
                                        bottomChildId = R.id.mCommentCountTv;
                                        QuickSandFontTextView commentCountTv = (QuickSandFontTextView) ViewBindings.findChildViewById(bottomView, bottomChildId);
                                        if (commentCountTv != null) {
                                            bottomChildId = R.id.mCommentTv;
                                            QuickSandFontTextView commentTv = (QuickSandFontTextView) ViewBindings.findChildViewById(bottomView, bottomChildId);
                                            if (commentTv != null) {
                                                bottomChildId = R.id.mDividerLine;
                                                // The divider is only tested against null and never
                                                // passed to the binding; mLikeLayout below is
                                                // handled the same way.
                                                if (((View) ViewBindings.findChildViewById(bottomView, bottomChildId)) != null) {
                                                    bottomChildId = R.id.mLikeBtn;
                                                    ImageView likeBtn = (ImageView) ViewBindings.findChildViewById(bottomView, bottomChildId);
                                                    if (likeBtn != null) {
                                                        bottomChildId = R.id.mLikeCountTv;
                                                        QuickSandFontTextView likeCountTv = (QuickSandFontTextView) ViewBindings.findChildViewById(bottomView, bottomChildId);
                                                        if (likeCountTv != null) {
                                                            bottomChildId = R.id.mLikeLayout;
                                                            if (((LinearLayout) ViewBindings.findChildViewById(bottomView, bottomChildId)) != null) {
                                                                bottomChildId = R.id.mShareBtn;
                                                                LinearLayout shareBtn = (LinearLayout) ViewBindings.findChildViewById(bottomView, bottomChildId);
                                                                if (shareBtn != null) {
                                                                    bottomChildId = R.id.mShareCountTv;
                                                                    QuickSandFontTextView shareCountTv = (QuickSandFontTextView) ViewBindings.findChildViewById(bottomView, bottomChildId);
                                                                    if (shareCountTv != null) {
                                                                        // bottomRoot fills the first two constructor
                                                                        // arguments, followed by the ten children kept
                                                                        // above; the divider and like layout are left out.
                                                                        LayoutNewsReadBottomContainerBinding layoutNewsReadBottomContainerBinding = new LayoutNewsReadBottomContainerBinding(bottomRoot, bottomRoot, collectBtn, collectCountTv, collectLayout, commentBtn, commentCountTv, commentTv, likeBtn, likeCountTv, shareBtn, shareCountTv);
                                                                        // Back at root level: from here a missing root child
                                                                        // breaks out of checkRoot with rootChildId set, and
                                                                        // the bottom binding just built is dropped.
                                                                        rootChildId = R.id.include_slide_drawer;
                                                                        View slideDrawerView = ViewBindings.findChildViewById(rootView, rootChildId);
                                                                        if (slideDrawerView != null) {
                                                                            // Checking of the drawer's own children is left to
                                                                            // the generated bind call; here only the include
                                                                            // itself must exist.
                                                                            LayoutBookReadSlideDrawerBinding slideDrawerBinding = LayoutBookReadSlideDrawerBinding.bind(slideDrawerView);
                                                                            rootChildId = R.id.include_top;
                                                                            View topView = ViewBindings.findChildViewById(rootView, rootChildId);
                                                                            // Top container children follow the same pattern
                                                                            // with topChildId, whose failure throw sits just
                                                                            // after this if.
                                                                            if (topView != null) {
                                                                                int topChildId = R.id.mAddBookmarkBtn;
                                                                                ImageView addBookmarkBtn = (ImageView) ViewBindings.findChildViewById(topView, topChildId);
                                                                                if (addBookmarkBtn != null) {
                                                                                    topChildId = R.id.mAppearanceSettingBtn;
                                                                                    ImageView appearanceSettingBtn = (ImageView) ViewBindings.findChildViewById(topView, topChildId);
                                                                                    if (appearanceSettingBtn != null) {
                                                                                        topChildId = R.id.mBackBtn;
                                                                                        ImageView backBtn = (ImageView) ViewBindings.findChildViewById(topView, topChildId);
                                                                                        if (backBtn != null) {
                                                                                            topChildId = R.id.mBackToTopBtn;
                                                                                            ImageView backToTopBtn = (ImageView) ViewBindings.findChildViewById(topView, topChildId);
                                                                                            if (backToTopBtn != null) {
                                                                                                topChildId = R.id.mGenLongPicBtn;
                                                                                                ImageView genLongPicBtn = (ImageView) ViewBindings.findChildViewById(topView, topChildId);
                                                                                                if (genLongPicBtn != null) {
                                                                                                    topChildId = R.id.mMoreBtn;
                                                                                                    ImageView moreBtn = (ImageView) ViewBindings.findChildViewById(topView, topChildId);
                                                                                                    if (moreBtn != null) {
                                                                                                        topChildId = R.id.mReadMarksBtn;
                                                                                                        ImageView readMarksBtn = (ImageView) ViewBindings.findChildViewById(topView, topChildId);
                                                                                                        if (readMarksBtn != null) {
                                                                                                            topChildId = R.id.mReviewWordsCountTv;
                                                                                                            QuickSandFontTextView reviewWordsCountTv = (QuickSandFontTextView) ViewBindings.findChildViewById(topView, topChildId);
                                                                                                            if (reviewWordsCountTv != null) {
                                                                                                                topChildId = R.id.mTitleTv;
                                                                                                                QuickSandFontTextView titleTv = (QuickSandFontTextView) ViewBindings.findChildViewById(topView, topChildId);
                                                                                                                if (titleTv != null) {
                                                                                                                    // The top include must be a ConstraintLayout; this
                                                                                                                    // cast runs only after all nine earlier top lookups
                                                                                                                    // succeed.
                                                                                                                    ConstraintLayout topRoot = (ConstraintLayout) topView;
                                                                                                                    topChildId = R.id.mWordCategoryChooseBtn;
                                                                                                                    ConstraintLayout wordCategoryChooseBtn = (ConstraintLayout) ViewBindings.findChildViewById(topView, topChildId);
                                                                                                                    if (wordCategoryChooseBtn != null) {
                                                                                                                        // topRoot is passed twice, as the first argument and
                                                                                                                        // as the second-to-last, around the nine children
                                                                                                                        // found above.
                                                                                                                        LayoutNewsReadTopContainerBinding layoutNewsReadTopContainerBinding = new LayoutNewsReadTopContainerBinding(topRoot, addBookmarkBtn, appearanceSettingBtn, backBtn, backToTopBtn, genLongPicBtn, moreBtn, readMarksBtn, reviewWordsCountTv, titleTv, topRoot, wordCategoryChooseBtn);
                                                                                                                        // The remaining four lookups are direct children of
                                                                                                                        // the root layout, done only after all three
                                                                                                                        // includes are bound.
                                                                                                                        rootChildId = R.id.mContentList;
                                                                                                                        RecyclerView contentList = (RecyclerView) ViewBindings.findChildViewById(rootView, rootChildId);
                                                                                                                        if (contentList != null) {
                                                                                                                            rootChildId = R.id.mMainContainer;
                                                                                                                            ConstraintLayout mainContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, rootChildId);
                                                                                                                            if (mainContainer != null) {
                                                                                                                                rootChildId = R.id.mSlideDrawerLayout;
                                                                                                                                DrawerLayout slideDrawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, rootChildId);
                                                                                                                                if (slideDrawerLayout != null) {
                                                                                                                                    rootChildId = R.id.mSlideNavigationView;
                                                                                                                                    NavigationView slideNavigationView = (NavigationView) ViewBindings.findChildViewById(rootView, rootChildId);
                                                                                                                                    if (slideNavigationView != null) {
                                                                                                                                        // Success path: the root must be a ConstraintLayout
                                                                                                                                        // for this cast, and the three include bindings plus
                                                                                                                                        // four root views make up the result.
                                                                                                                                        return new ActivityNewsReadBinding((ConstraintLayout) rootView, layoutNewsReadBottomContainerBinding, slideDrawerBinding, layoutNewsReadTopContainerBinding, contentList, mainContainer, slideDrawerLayout, slideNavigationView);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                        // Reached when the top container is complete but
                                                                                                                        // contentList, mainContainer, slideDrawerLayout or
                                                                                                                        // slideNavigationView is missing; rootChildId names
                                                                                                                        // that view in the final throw.
                                                                                                                        break checkRoot;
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
                                                                                // Reached only when topView exists but one of its
                                                                                // children is missing, so topChildId holds that
                                                                                // child's id.
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(topView.getResources().getResourceName(topChildId)));
                                                                            }
                                                                        }
                                                                        // Reached when include_slide_drawer or include_top
                                                                        // is missing; rootChildId already holds the id that
                                                                        // failed.
                                                                        break checkRoot;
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
                        // Reached when bottomView exists but one of its children is missing;
                        // bottomChildId names that child.
                        throw new NullPointerException("Missing required view with ID: ".concat(bottomView.getResources().getResourceName(bottomChildId)));
                    }
                }
                // Final report for missing root-level views, reached when include_bottom is null
                // or through either break of checkRoot.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(rootChildId)));
            }
            case 1: {
                int startIndex = NewsReadActivity.START_INDEX;
                // Returns a fresh item_blank view with no parent, inflated with the activity as
                // its context.
                return View.inflate(activity, R.layout.item_blank, null);
            }
            case 2:
                // Delegates to the activity's static helper and reports no value; the effect is
                // defined by that helper.
                NewsReadActivity.callSuperOnBackPressed(activity);
                return Unit.INSTANCE;
            case 3: {
                int startIndex = NewsReadActivity.START_INDEX;
                // collectArticle runs while isFinishing still reports false, since finish is
                // requested only after it returns.
                activity.collectArticle();
                activity.finish();
                return Unit.INSTANCE;
            }
            case 4: {
                int startIndex = NewsReadActivity.START_INDEX;
                // Cases 4 to 7 each read one string extra by a fixed, case-sensitive key; a
                // missing extra yields str, so callers always get a non-null String.
                String stringExtra = activity.getIntent().getStringExtra("READ_TYPE");
                return stringExtra == null ? str : stringExtra;
            }
            case 5: {
                int startIndex = NewsReadActivity.START_INDEX;
                String stringExtra = activity.getIntent().getStringExtra("READ_ID");
                return stringExtra == null ? str : stringExtra;
            }
            case 6: {
                int startIndex = NewsReadActivity.START_INDEX;
                String stringExtra = activity.getIntent().getStringExtra("READ_TITLE");
                return stringExtra == null ? str : stringExtra;
            }
            case 7: {
                int startIndex = NewsReadActivity.START_INDEX;
                String stringExtra = activity.getIntent().getStringExtra("READ_THUMBNAIL");
                return stringExtra == null ? str : stringExtra;
            }
            case 8: {
                int startIndex = NewsReadActivity.START_INDEX;
                // Bookmark list fragment; its arguments take the activity's read id, type and
                // title at this moment, so later changes on the activity do not reach an already
                // built fragment.
                ReadMarkFragment readMarkFragment = new ReadMarkFragment();
                Bundle bundle = new Bundle();
                // base_type is the only argument that differs from case 9, where it is thought.
                bundle.putString("base_type", "bookmark");
                bundle.putString("readId", activity.getReadId());
                bundle.putString("readType", activity.getReadType());
                bundle.putString("readTitle", activity.getReadTitle());
                readMarkFragment.setArguments(bundle);
                return readMarkFragment;
            }
            case 9: {
                int startIndex = NewsReadActivity.START_INDEX;
                ReadMarkFragment readMarkFragment = new ReadMarkFragment();
                Bundle bundle = new Bundle();
                bundle.putString("base_type", "thought");
                bundle.putString("readId", activity.getReadId());
                bundle.putString("readType", activity.getReadType());
                bundle.putString("readTitle", activity.getReadTitle());
                readMarkFragment.setArguments(bundle);
                return readMarkFragment;
            }
            // Every index outside 0 to 9 lands here and returns a comment fragment.
            default: {
                int startIndex = NewsReadActivity.START_INDEX;
                ReadCommentFragment readCommentFragment = new ReadCommentFragment();
                Bundle bundle = new Bundle();
                // The id and type keys here are read_id and read_type, unlike readId and readType
                // in cases 8 and 9, while readTitle keeps the same spelling; whatever reads these
                // arguments must use these exact keys.
                bundle.putString("read_id", activity.getReadId());
                bundle.putString("read_type", activity.getReadType());
                bundle.putString("readTitle", activity.getReadTitle());
                readCommentFragment.setArguments(bundle);
                return readCommentFragment;
            }
        }
    }
}
