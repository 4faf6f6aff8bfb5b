/*
 * Builds views for the books screen, chosen by the mode given at construction. Mode 0 inflates the
 * screen layout, checks that each required child view exists, and wraps them in a view binding.
 * Any other mode builds the empty-state view shown when no book is listed. The binding path walks
 * the children in a fixed order and throws at the first one missing, so the layout and this lookup
 * sequence must stay in step. Results come back as Object, so callers cast to the binding or to
 * View according to the mode they constructed.
 */
package com.mobile.shannon.pax.discover.book;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityBooksBinding;
import com.mobile.shannon.pax.widget.QuickSandFontEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Exposed as a Kotlin no-argument function. Each invoke inflates fresh views, so a repeated call
 * never returns views from an earlier call.
 */
public final class BooksViewFactory implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final BooksActivity activity;

    public BooksViewFactory(BooksActivity booksActivity, int i) {
        this.mode = i;
        this.activity = booksActivity;
    }

    @Override
    public final Object invoke() {
        // 0: view binding, otherwise: empty view
        switch (this.mode) {
            case 0:
                BooksActivity booksActivity = this.activity;
                int i = BooksActivity.DEFAULT_FLAG;
                // Inflated with a null parent and attachToRoot false. The root reaches the caller
                // only inside the returned binding and is attached by whoever uses it.
                View root = booksActivity.getLayoutInflater().inflate(R.layout.activity_books, null, false);
                // id is reassigned just before every lookup. When a lookup yields null, control
                // drops out of the nested ifs with id still naming the failed view.
                int id = R.id.mBackBtn;
                ImageView backBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                if (backBtn != null) {
                    id = R.id.mBooksSearchEt;
                    // The custom font widgets are cast directly. A layout that declares a
                    // different class under these ids fails with ClassCastException rather than
                    // with the missing-view exception below.
                    QuickSandFontEditText booksSearchEt = (QuickSandFontEditText) ViewBindings.findChildViewById(root,
                            id);
                    if (booksSearchEt != null) {
                        id = R.id.mCancelBtn;
                        QuickSandFontTextView cancelBtn = (QuickSandFontTextView) ViewBindings.findChildViewById(root,
                                id);
                        if (cancelBtn != null) {
                            id = R.id.mChangeListStyleBtn;
                            ImageView changeListStyleBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                            if (changeListStyleBtn != null) {
                                id = R.id.mContentList;
                                RecyclerView contentList = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                if (contentList != null) {
                                    id = R.id.mDifficultySortLayout;
                                    LinearLayout difficultySortLayout = (LinearLayout) ViewBindings.findChildViewById(root,
                                            id);
                                    if (difficultySortLayout != null) {
                                        id = R.id.mDifficultySortTv;
                                        QuickSandFontTextView difficultySortTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root,
                                                id);
                                        if (difficultySortTv != null) {
                                            id = R.id.mFilterLayout;
                                            LinearLayout filterLayout = (LinearLayout) ViewBindings.findChildViewById(root,
                                                    id);
                                            if (filterLayout != null) {
                                                id = R.id.mFilterTv;
                                                QuickSandFontTextView filterTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root,
                                                        id);
                                                if (filterTv != null) {
                                                    id = R.id.mMyWorkListToolbar;
                                                    // The collapsing toolbar must be present for the
                                                    // binding to be built, but it is the only checked
                                                    // view that is not stored in it.
                                                    if ((CollapsingToolbarLayout) ViewBindings.findChildViewById(root,
                                                            id) != null) {
                                                        id = R.id.mSearchBtn;
                                                        ImageView searchBtn = (ImageView) ViewBindings.findChildViewById(root,
                                                                id);
                                                        if (searchBtn != null) {
                                                            id = R.id.mSearchContainer;
                                                            LinearLayout searchContainer = (LinearLayout) ViewBindings.findChildViewById(root,
                                                                    id);
                                                            if (searchContainer != null) {
                                                                id = R.id.mSwipeRefreshLayout;
                                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root,
                                                                        id);
                                                                if (swipeRefreshLayout != null) {
                                                                    id = R.id.mTitleContainer;
                                                                    LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(root,
                                                                            id);
                                                                    if (titleContainer != null) {
                                                                        // The root is cast to RelativeLayout. The thirteen
                                                                        // stored children follow the same order as the
                                                                        // lookups above, so adding a view means updating
                                                                        // both this call and the chain.
                                                                        return new ActivityBooksBinding((RelativeLayout) root,
                                                                                backBtn, booksSearchEt, cancelBtn,
                                                                                changeListStyleBtn, contentList,
                                                                                difficultySortLayout, difficultySortTv,
                                                                                filterLayout, filterTv, searchBtn,
                                                                                searchContainer, swipeRefreshLayout,
                                                                                titleContainer);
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
                // Reached only after a failed lookup. getResourceName turns the numeric id into
                // its resource name; for example, if only mSearchBtn is absent, the ten lookups
                // before it succeed and the message names mSearchBtn.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                BooksActivity booksActivity2 = this.activity;
                int i2 = BooksActivity.DEFAULT_FLAG;
                // Uses the same empty placeholder layout as the cache screens, inflated with no
                // parent so the caller decides where it is attached.
                View inflate = View.inflate(booksActivity2, R.layout.view_empty, (ViewGroup) null);
                ((TextView) inflate.findViewById(R.id.mTitleTv)).setText(com.mobile.shannon.pax.util.LanguageUtils.pick("没有符合条件的书籍", "No relevant books available."));
                ((TextView) inflate.findViewById(R.id.mDescriptionTv)).setText(com.mobile.shannon.pax.util.LanguageUtils.pick("", ""));
                return inflate;
        }
    }
}
