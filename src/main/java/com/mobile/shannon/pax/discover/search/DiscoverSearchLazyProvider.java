/*
 * Supplies values on demand for DiscoverSearchActivity, with the constructor's kind choosing which
 * one invoke builds. Depending on kind it does one of five things. It makes the two result
 * fragments and stores them on the activity, or clears the saved search history and its list, or
 * inflates the screen's layout into its view binding. It can also read the recommended terms
 * passed in the Intent, or return the two tab titles. Kind 1 is the only branch that runs for its
 * effect and returns Unit, while the others return the value they build.
 */
package com.mobile.shannon.pax.discover.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityDiscoverSearchBinding;
import com.mobile.shannon.pax.dictionary.translation.TranslationFragment;
import com.mobile.shannon.pax.widget.PowerfulEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DiscoverSearchLazyProvider implements Function0 {
    public final int kind;
    public final DiscoverSearchActivity activity;

    public DiscoverSearchLazyProvider(DiscoverSearchActivity discoverSearchActivity, int i) {
        this.kind = i;
        this.activity = discoverSearchActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DiscoverSearchActivity activity = this.activity;
        switch (this.kind) {
            // Kind 0 builds the page list in the order translation, then search. This is the same
            // order as the dictionary and content titles of the default branch, and a reference to
            // each fragment is kept on the activity.
            case 0: {
                int defaultRequestCode = DiscoverSearchActivity.DEFAULT_REQUEST_CODE;
                ArrayList arrayList = new ArrayList();
                TranslationFragment translationFragment = new TranslationFragment();
                activity.translationFragment = translationFragment;
                arrayList.add(translationFragment);
                DiscoverSearchFragment discoverSearchFragment = new DiscoverSearchFragment();
                activity.searchFragment = discoverSearchFragment;
                arrayList.add(discoverSearchFragment);
                return arrayList;
            }
            case 1: {
                int defaultRequestCode = DiscoverSearchActivity.DEFAULT_REQUEST_CODE;
                // The stored history is cleared first, then the adapter's own data is emptied and
                // redrawn. A null adapter is skipped, so the stored history is cleared even before
                // the list exists.
                SearchHistoryConfig.instance.clearHistory();
                DiscoverSearchHistoryAdapter discoverSearchHistoryAdapter = activity.historyAdapter;
                if (discoverSearchHistoryAdapter != null) {
                    discoverSearchHistoryAdapter.getData().clear();
                    discoverSearchHistoryAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            }
            // Kind 2 inflates the layout without a parent and looks up each required child in
            // turn. Every lookup sets id first, so when a view is null the nesting falls through
            // with id still naming that view.
            case 2: {
                int defaultRequestCode = DiscoverSearchActivity.DEFAULT_REQUEST_CODE;
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_discover_search, null, false);
                int id = R.id.mBackBtn;
                ImageView backBtn = (ImageView) ViewBindings.findChildViewById(inflate, id);
                if (backBtn != null) {
                    id = R.id.mCancelBtn;
                    QuickSandFontTextView cancelBtn = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, id);
                    if (cancelBtn != null) {
                        id = R.id.mClearHistoryBtn;
                        ImageView clearHistoryBtn = (ImageView) ViewBindings.findChildViewById(inflate, id);
                        if (clearHistoryBtn != null) {
                            id = R.id.mHistoryContainer;
                            NestedScrollView historyContainer = (NestedScrollView) ViewBindings.findChildViewById(inflate, id);
                            if (historyContainer != null) {
                                id = R.id.mHistoryList;
                                RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
                                if (historyList != null) {
                                    id = R.id.mInputSuggestionList;
                                    RecyclerView inputSuggestionList = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
                                    if (inputSuggestionList != null) {
                                        id = R.id.mMagicIndicator;
                                        MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(inflate, id);
                                        if (magicIndicator != null) {
                                            id = R.id.mRecommendList;
                                            RecyclerView recommendList = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
                                            if (recommendList != null) {
                                                id = R.id.mRefreshRecommendBtn;
                                                ImageView refreshRecommendBtn = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                if (refreshRecommendBtn != null) {
                                                    id = R.id.mResultLayout;
                                                    LinearLayoutCompat resultLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, id);
                                                    if (resultLayout != null) {
                                                        id = R.id.mSearchEt;
                                                        PowerfulEditText searchEt = (PowerfulEditText) ViewBindings.findChildViewById(inflate, id);
                                                        if (searchEt != null) {
                                                            id = R.id.mViewPager;
                                                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, id);
                                                            if (viewPager != null) {
                                                                // Reached only when all twelve children were found,
                                                                // and the root is cast to LinearLayout.
                                                                return new ActivityDiscoverSearchBinding((LinearLayout) inflate, backBtn, cancelBtn, clearHistoryBtn, historyContainer, historyList, inputSuggestionList, magicIndicator, recommendList, refreshRecommendBtn, resultLayout, searchEt, viewPager);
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
                // For example, if mSearchEt is absent, id holds R.id.mSearchEt here and the
                // exception message names that resource.
                String resourceName = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 3: {
                int defaultRequestCode = DiscoverSearchActivity.DEFAULT_REQUEST_CODE;
                // A missing recommend_list extra gives an empty list instead of null, so callers
                // always get a list.
                ArrayList<String> stringArrayListExtra = activity.getIntent().getStringArrayListExtra("recommend_list");
                return stringArrayListExtra == null ? kotlin.collections.CollectionsKt.emptyList() : stringArrayListExtra;
            }
            default: {
                // Tab titles come from string resources, with dictionary first and content second.
                int defaultRequestCode = DiscoverSearchActivity.DEFAULT_REQUEST_CODE;
                return kotlin.collections.CollectionsKt.arrayListOf(new String[]{activity.getString(R.string.dictionary),
                        activity.getString(R.string.content)});
            }
        }
        // Only kind 1 breaks out of the switch and reaches this return.
        return Unit.INSTANCE;
    }
}
