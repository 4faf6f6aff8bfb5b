/*
 * Shows one transcript season's episode page: a header with title, name and cover filled from
 * launch intent extras, plus a coroutine that loads episodes for a season id. The binding, the
 * season (a TranscriptSet extra) and the name string are each built lazily by
 * TranscriptEpisodeListProvider, chosen by index, and computed on first access. initView picks the
 * id and starts LoadEpisodesTask. initData wires the back button and fills the header, preferring
 * the season object over plain extras.
 */
package com.mobile.shannon.pax.discover.transcript;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.click.ClickDispatcher;
import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityTranscriptEpisodeListBinding;
import com.mobile.shannon.pax.entity.file.TranscriptSet;

import kotlin.Lazy;
import kotlinx.coroutines.BuildersKt;
import viewutil.ViewUtils;

public final class TranscriptEpisodeListActivity extends PaxBaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public final String title = "剧集页";
    public final Lazy binding$delegate = kotlin.LazyKt.lazy(new TranscriptEpisodeListProvider(this, 2));
    public final Lazy season$delegate = kotlin.LazyKt.lazy(new TranscriptEpisodeListProvider(this, 0));
    public final Lazy name$delegate = kotlin.LazyKt.lazy(new TranscriptEpisodeListProvider(this, 1));

    public final ActivityTranscriptEpisodeListBinding getBinding() {
        return (ActivityTranscriptEpisodeListBinding) this.binding$delegate.getValue();
    }

    public final TranscriptSet getSeason() {
        return (TranscriptSet) this.season$delegate.getValue();
    }

    @Override
    public final String getPageName() {
        return this.title;
    }

    @Override
    public final ViewBinding getViewBinding() {
        return getBinding();
    }

    @Override
    public final void initView() {
        String id;
        // An explicit "id" extra wins. Only when it is absent does the id come from the season
        // extra, and if both are missing no load is started.
        String stringExtra = getIntent().getStringExtra("id");
        if (stringExtra == null) {
            TranscriptSet season = getSeason();
            stringExtra = (season == null || (id = season.getId()) == null) ? null : id;
        }
        if (stringExtra != null) {
            // The coroutine is launched with this activity as its scope, an empty context and
            // default start, and the task receives both the id and the activity.
            BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadEpisodesTask(stringExtra, this, null));
        }
    }

    @Override
    public final void initData() {
        getBinding().mBackBtn.setOnClickListener(new ClickDispatcher(11, this));
        // The title always comes from the "name" extra, which the provider turns into an empty
        // string when absent.
        getBinding().mTitleTv.setText((String) this.name$delegate.getValue());
        // With a season, its title and image URL fill the name and cover. Without one, the name
        // extra and the "cover" extra are used instead, and ic_transcript_cover is passed as the
        // drawable in both cases.
        if (getSeason() != null) {
            TextView textView = getBinding().mNameTv;
            TranscriptSet season = getSeason();
            textView.setText(season != null ? season.getTitle() : null);
            ImageView imageView = getBinding().mCoverIv;
            TranscriptSet season2 = getSeason();
            ViewUtils.loadImage(imageView, R.drawable.ic_transcript_cover, season2 != null ? season2.getAppImgUrl() : null);
            return;
        }
        getBinding().mNameTv.setText((String) this.name$delegate.getValue());
        ImageView imageView2 = getBinding().mCoverIv;
        ViewUtils.loadImage(imageView2, R.drawable.ic_transcript_cover, getIntent().getStringExtra("cover"));
    }
}
