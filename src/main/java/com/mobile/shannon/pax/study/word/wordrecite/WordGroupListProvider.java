/*
 * Implements a Kotlin Function0 whose result is chosen once, at construction, by caseIndex. One
 * instance can inflate the activity_word_group_list layout and build its
 * ActivityWordGroupListBinding. Other instances return four-element lists of tab, underline, name,
 * number or content views. Some read the table extras from the activity's intent, substituting
 * defaults when an extra is absent, and others refresh the activity's tabs and lists and return
 * Unit. Every list case reads its views through activity.getBinding(), so it needs a binding
 * already available there. In every list, index i holds the view for tab i, so index 2 in the name
 * list and index 2 in the content list belong to the same tab.
 */
package com.mobile.shannon.pax.study.word.wordrecite;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityWordGroupListBinding;
import com.mobile.shannon.pax.study.word.wordbook.WordListAdapter;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Supplies one of the lazily computed values of {@link WordGroupListActivity}, selected by {@code caseIndex}. */
public final class WordGroupListProvider implements Function0 {
    /**
     * Fixed at construction; each call to invoke takes the same branch, so an instance always
     * yields the same kind of value.
     */
    public final int caseIndex;
    /**
     * The activity whose binding, intent and update methods each branch reads or calls.
     */
    public final WordGroupListActivity activity;

    /**
     * caseIndex is not range-checked here; a value with no matching case reaches the default
     * branch in invoke.
     */
    public WordGroupListProvider(WordGroupListActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    /**
     * Returns Object because Function0 is generic. Callers cast the result to the type of their
     * branch: a binding, an ArrayList of views, an Integer, a String or Unit.
     */
    @Override
    public final Object invoke() {
        // Kotlin's Unit singleton, returned by the branches that only perform UI work, since a
        // Function0 must return an object.
        Unit unit = Unit.INSTANCE;
        WordGroupListActivity activity = this.activity;
        // Indexes 0 to 14 are used: 0 builds the binding, 1, 4, 12, 13 and the default build view
        // lists, 2, 3, 5 and 6 run UI updates and return Unit, and 7 to 11 read intent
        // extras. Any index outside these falls through to the default branch, the tab number
        // list.
        switch (this.caseIndex) {
            case 0:
                int TAG_DEFAULT = WordGroupListActivity.TAG_DEFAULT;
                // Inflates with no parent and attachToRoot false, so the new root is not added to
                // any view here. At 204 the root is cast to LinearLayout, so the layout's root
                // must be a LinearLayout or a ClassCastException follows.
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_word_group_list, null, false);
                // viewId is set before each lookup, so after any null result it still holds the id
                // that failed. For example, if mCoverIv is absent, the lookups stop at that view
                // and the exception at 239 names mCoverIv.
                int viewId = R.id.mBackBtn;
                ImageView backBtn = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                // Each lookup runs only when the previous one found its view. Views are checked in
                // a fixed order, and the first missing one ends the chain.
                if (backBtn != null) {
                    viewId = R.id.mContentList0;
                    RecyclerView contentList0 = (RecyclerView) ViewBindings.findChildViewById(inflate, viewId);
                    if (contentList0 != null) {
                        viewId = R.id.mContentList1;
                        RecyclerView contentList1 = (RecyclerView) ViewBindings.findChildViewById(inflate, viewId);
                        if (contentList1 != null) {
                            viewId = R.id.mContentList2;
                            RecyclerView contentList2 = (RecyclerView) ViewBindings.findChildViewById(inflate, viewId);
                            if (contentList2 != null) {
                                viewId = R.id.mContentList3;
                                RecyclerView contentList3 = (RecyclerView) ViewBindings.findChildViewById(inflate, viewId);
                                if (contentList3 != null) {
                                    viewId = R.id.mCoverContainer;
                                    CardView coverContainer = (CardView) ViewBindings.findChildViewById(inflate, viewId);
                                    if (coverContainer != null) {
                                        viewId = R.id.mCoverDescTv;
                                        QuickSandFontTextView coverDescTv = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId);
                                        if (coverDescTv != null) {
                                            viewId = R.id.mCoverIv;
                                            ImageView coverIv = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                                            if (coverIv != null) {
                                                viewId = R.id.mCoverTitleTv;
                                                QuickSandFontTextView coverTitleTv = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                if (coverTitleTv != null) {
                                                    viewId = R.id.mCustomWordBookLayout;
                                                    LinearLayoutCompat customWordBookLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, viewId);
                                                    if (customWordBookLayout != null) {
                                                        viewId = R.id.mDescTv;
                                                        TextView descTv = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                        if (descTv != null) {
                                                            viewId = R.id.mFilterBtn;
                                                            CardView filterBtn = (CardView) ViewBindings.findChildViewById(inflate, viewId);
                                                            if (filterBtn != null) {
                                                                viewId = R.id.mFilterBtnIv;
                                                                ImageView filterBtnIv = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                                                                if (filterBtnIv != null) {
                                                                    viewId = R.id.mProgressBar;
                                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, viewId);
                                                                    if (progressBar != null) {
                                                                        viewId = R.id.mSettingLayout;
                                                                        LinearLayoutCompat settingLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, viewId);
                                                                        if (settingLayout != null) {
                                                                            viewId = R.id.mStartBtn;
                                                                            CardView startBtn = (CardView) ViewBindings.findChildViewById(inflate, viewId);
                                                                            if (startBtn != null) {
                                                                                viewId = R.id.mStartBtnTv;
                                                                                QuickSandFontTextView startBtnTv = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                if (startBtnTv != null) {
                                                                                    viewId = R.id.mTab0;
                                                                                    LinearLayoutCompat tab0 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, viewId);
                                                                                    if (tab0 != null) {
                                                                                        viewId = R.id.mTab1;
                                                                                        LinearLayoutCompat tab1 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, viewId);
                                                                                        if (tab1 != null) {
                                                                                            viewId = R.id.mTab2;
                                                                                            LinearLayoutCompat tab2 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, viewId);
                                                                                            if (tab2 != null) {
                                                                                                viewId = R.id.mTab3;
                                                                                                LinearLayoutCompat tab3 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                if (tab3 != null) {
                                                                                                    viewId = R.id.mTabLine0;
                                                                                                    CardView tabLine0 = (CardView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                    if (tabLine0 != null) {
                                                                                                        viewId = R.id.mTabLine1;
                                                                                                        CardView tabLine1 = (CardView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                        if (tabLine1 != null) {
                                                                                                            viewId = R.id.mTabLine2;
                                                                                                            CardView tabLine2 = (CardView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                            if (tabLine2 != null) {
                                                                                                                viewId = R.id.mTabLine3;
                                                                                                                CardView tabLine3 = (CardView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                if (tabLine3 != null) {
                                                                                                                    viewId = R.id.mTabName0;
                                                                                                                    QuickSandFontTextView tabName0 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                    if (tabName0 != null) {
                                                                                                                        viewId = R.id.mTabName1;
                                                                                                                        QuickSandFontTextView tabName1 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                        if (tabName1 != null) {
                                                                                                                            viewId = R.id.mTabName2;
                                                                                                                            QuickSandFontTextView tabName2 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                            if (tabName2 != null) {
                                                                                                                                viewId = R.id.mTabName3;
                                                                                                                                QuickSandFontTextView tabName3 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                if (tabName3 != null) {
                                                                                                                                    viewId = R.id.mTabNum0;
                                                                                                                                    QuickSandFontTextView tabNum0 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                    if (tabNum0 != null) {
                                                                                                                                        viewId = R.id.mTabNum1;
                                                                                                                                        QuickSandFontTextView tabNum1 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                        if (tabNum1 != null) {
                                                                                                                                            viewId = R.id.mTabNum2;
                                                                                                                                            QuickSandFontTextView tabNum2 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                            if (tabNum2 != null) {
                                                                                                                                                viewId = R.id.mTabNum3;
                                                                                                                                                QuickSandFontTextView tabNum3 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                if (tabNum3 != null) {
                                                                                                                                                    viewId = R.id.mWordNumTv;
                                                                                                                                                    QuickSandFontTextView wordNumTv = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                    if (wordNumTv != null) {
                                                                                                                                                        // Reached only when all thirty-four child views were
                                                                                                                                                        // found. The arguments must stay in the order the
                                                                                                                                                        // binding constructor declares: the root first, then
                                                                                                                                                        // the views in the order looked up above.
                                                                                                                                                        return new ActivityWordGroupListBinding((LinearLayout) inflate, backBtn, contentList0, contentList1, contentList2, contentList3, coverContainer, coverDescTv, coverIv, coverTitleTv, customWordBookLayout, descTv, filterBtn, filterBtnIv, progressBar, settingLayout, startBtn, startBtnTv, tab0, tab1, tab2, tab3, tabLine0, tabLine1, tabLine2, tabLine3, tabName0, tabName1, tabName2, tabName3, tabNum0, tabNum1, tabNum2, tabNum3, wordNumTv);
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
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs only when some lookup returned null. The message appends the resource name
                // from getResourceName, which takes the form package:id/entry, to point at the
                // view the layout lacks.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            case 1:
                int TAG_DEFAULT2 = WordGroupListActivity.TAG_DEFAULT;
                // Underline cards for tabs 0 to 3, in tab order, so a caller can index them by tab
                // number.
                return kotlin.collections.CollectionsKt.arrayListOf(new CardView[]{activity.getBinding().mTabLine0, activity.getBinding().mTabLine1, activity.getBinding().mTabLine2, activity.getBinding().mTabLine3});
            case 2:
                int TAG_DEFAULT3 = WordGroupListActivity.TAG_DEFAULT;
                // Color value 0 has zero alpha, so the filter button's card background becomes
                // fully transparent.
                activity.getBinding().mFilterBtn.setCardBackgroundColor(0);
                ImageView filterIcon = activity.getBinding().mFilterBtnIv;
                // Tints the filter icon gray and sets it back to ic_filter. Together with the
                // transparent card, this gives the button its unselected look.
                filterIcon.setColorFilter(Color.parseColor("#bfbfbf"));
                filterIcon.setImageResource(R.drawable.ic_filter);
                return unit;
            case 3:
                int TAG_DEFAULT4 = WordGroupListActivity.TAG_DEFAULT;
                // Tab views are updated before the adapters are notified. Each content list with
                // an adapter then rebinds all of its rows; a list with no adapter yet is skipped.
                activity.updateTabViews();
                // getContentLists returns an untyped value, so the cast to List of RecyclerView is
                // unchecked. Any element of another type would fail at the loop variable.
                for (RecyclerView recyclerView : (List<RecyclerView>) activity.getContentLists()) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return unit;
            case 4:
                int TAG_DEFAULT5 = WordGroupListActivity.TAG_DEFAULT;
                // Content lists for tabs 0 to 3, in the same order as the tab, name and number
                // lists.
                return kotlin.collections.CollectionsKt.arrayListOf(new RecyclerView[]{activity.getBinding().mContentList0, activity.getBinding().mContentList1, activity.getBinding().mContentList2, activity.getBinding().mContentList3});
            case 5:
                int TAG_DEFAULT6 = WordGroupListActivity.TAG_DEFAULT;
                // Refreshes the tab views first, then calls updateContent.
                activity.updateTabViews();
                activity.updateContent();
                return unit;
            case 6:
                int TAG_DEFAULT7 = WordGroupListActivity.TAG_DEFAULT;
                // Only lists whose current adapter is a WordListAdapter are refreshed. Lists with
                // any other adapter, or with none, keep their rows unchanged.
                for (RecyclerView recyclerView : (List<RecyclerView>) activity.getContentLists()) {
                    if (recyclerView.getAdapter() instanceof WordListAdapter) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                return unit;
            case 7:
                int TAG_DEFAULT8 = WordGroupListActivity.TAG_DEFAULT;
                // Returns -1 when the intent has no table_id extra. The int is boxed because
                // invoke returns Object.
                return Integer.valueOf(activity.getIntent().getIntExtra("table_id", -1));
            case 8:
                int TAG_DEFAULT9 = WordGroupListActivity.TAG_DEFAULT;
                String stringExtra = activity.getIntent().getStringExtra("table_name");
                // A missing table_name gives the empty string, so callers never receive null from
                // this branch.
                return stringExtra != null ? stringExtra : "";
            case 9:
                int TAG_DEFAULT10 = WordGroupListActivity.TAG_DEFAULT;
                String stringExtra2 = activity.getIntent().getStringExtra("table_desc");
                // Same rule as table_name: a missing table_desc becomes the empty string.
                return stringExtra2 != null ? stringExtra2 : "";
            case 10:
                int TAG_DEFAULT11 = WordGroupListActivity.TAG_DEFAULT;
                // A missing table_word_count gives 0, not -1, unlike the other int extras.
                return Integer.valueOf(activity.getIntent().getIntExtra("table_word_count", 0));
            case 11:
                int TAG_DEFAULT12 = WordGroupListActivity.TAG_DEFAULT;
                // A missing table_last_group gives -1.
                return Integer.valueOf(activity.getIntent().getIntExtra("table_last_group", -1));
            case 12:
                int TAG_DEFAULT13 = WordGroupListActivity.TAG_DEFAULT;
                // Tab containers for tabs 0 to 3, typed only as View in the list.
                return kotlin.collections.CollectionsKt.arrayListOf(new View[]{activity.getBinding().mTab0, activity.getBinding().mTab1, activity.getBinding().mTab2, activity.getBinding().mTab3});
            case 13:
                int TAG_DEFAULT14 = WordGroupListActivity.TAG_DEFAULT;
                // Tab name texts for tabs 0 to 3, typed as TextView in the list.
                return kotlin.collections.CollectionsKt.arrayListOf(new TextView[]{activity.getBinding().mTabName0, activity.getBinding().mTabName1, activity.getBinding().mTabName2, activity.getBinding().mTabName3});
            default:
                int TAG_DEFAULT15 = WordGroupListActivity.TAG_DEFAULT;
                // Builds the tab number texts for tabs 0 to 3. Index 14, and any negative index or
                // one above 14, lands here.
                return kotlin.collections.CollectionsKt.arrayListOf(new TextView[]{activity.getBinding().mTabNum0, activity.getBinding().mTabNum1, activity.getBinding().mTabNum2, activity.getBinding().mTabNum3});
        }
    }
}
