/*
 * Shows the word recite ranking screen. The view binding is created on the first getBinding call
 * and reused, and the base activity reaches it through getViewBinding. initData sets the ranking
 * image and card colours by theme, wires the back and rank type buttons and prepares the list.
 * initView launches a coroutine that loads the ranking through WordReciteRankingLoaderKt.
 * selectedItem is a field for one rank entry and is not assigned in this class.
 */
package com.mobile.shannon.pax.study.word.wordrecite.ranking;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.PaxDeviceHelper;
import com.mobile.shannon.pax.databinding.ActivityWordReciteRankingBinding;
import com.mobile.shannon.pax.entity.study.WordReciteRankResponse;
import com.mobile.shannon.pax.study.examination.cloze.ViewBindingLambda;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;

public final class WordReciteRankingActivity extends PaxBaseActivity {

    public static final int INITIAL_CODE;
    /**
     * Backs getBinding; the lazy delegate runs its initializer once, so every call returns the
     * same binding object.
     */
    public final Lazy binding$delegate;
    public WordReciteRankResponse.WordReciteRankItem selectedItem;
    public final String title;

    static {
        INITIAL_CODE = 0;
    }

    public WordReciteRankingActivity() {
        super();
        this.title = "背词排行榜页";
        // The delegate is made in the constructor but not evaluated until the first getBinding
        // call, so no layout is inflated while the activity is being constructed.
        this.binding$delegate = kotlin.LazyKt.lazy(new ViewBindingLambda(13, this));
    }

    public final ActivityWordReciteRankingBinding getBinding() {
        return (ActivityWordReciteRankingBinding) this.binding$delegate.getValue();
    }

    @Override
    public final ViewBinding getViewBinding() {
        return this.getBinding();
    }

    @Override
    public final void initView() {
        // The activity itself serves as the coroutine scope, with the empty context and default
        // start, so loading is scheduled at once. The lambda ignores its scope argument and passes
        // only the activity and the continuation to the loader.
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> WordReciteRankingLoaderKt.loadWordReciteRanking(this, continuation));
    }

    @Override
    public final void initData() {
        final Lazy lazyInstance = PaxDeviceHelper.lazyInstance;
        if (PaxDeviceHelper.isDarkTheme()) {
            this.getBinding().mRankingIv.setImageResource(R.drawable.ic_today_word_recite_ranking_dark);
            this.getBinding().mCardView0.setCardBackgroundColor(Color.parseColor("#1d1d30"));
            this.getBinding().mCardView1.setCardBackgroundColor(Color.parseColor("#1d1d30"));
            this.getBinding().mCardView2.setCardBackgroundColor(Color.parseColor("#1d1d30"));
        } else {
            this.getBinding().mRankingIv.setImageResource(R.drawable.ic_today_word_recite_ranking_light);
            // -1 is 0xFFFFFFFF as an ARGB int, which is opaque white, the light-theme counterpart
            // of the fixed dark colour used above.
            this.getBinding().mCardView0.setCardBackgroundColor(-1);
            this.getBinding().mCardView1.setCardBackgroundColor(-1);
            this.getBinding().mCardView2.setCardBackgroundColor(-1);
        }
        // Mode 0 finishes the activity; mode 1 opens the ranking type dialog, as chosen inside
        // RankingClickListener.
        this.getBinding().mBackBtn.setOnClickListener(new RankingClickListener(this, 0));
        this.getBinding().mRankTypeBtn.setOnClickListener(new RankingClickListener(this, 1));
        final RecyclerView mRankList = this.getBinding().mRankList;
        // setHasFixedSize tells RecyclerView that changes to the items do not change the list's
        // own size, so it can skip laying out the list itself when the items change.
        mRankList.setHasFixedSize(true);
        mRankList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public final String getPageName() {
        return this.title;
    }
}
