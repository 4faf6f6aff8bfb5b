/*
 * Shows the seasons of one transcript, which is passed in as a TranscriptSet extra. initView
 * starts LoadSeasonsTask with the transcript's id, and initData sets the header title, the back
 * button and a grid layout on the list. The binding and the transcript are built lazily by
 * TranscriptSeasonListProvider, with index 0 for the binding and 1 for the transcript.
 */
package com.mobile.shannon.pax.discover.transcript;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.click.ClickDispatcher;
import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.common.BottomSheetHelper;
import com.mobile.shannon.pax.databinding.ActivityTranscriptSeasonListBinding;
import com.mobile.shannon.pax.entity.file.TranscriptSet;

import kotlin.Lazy;
import kotlinx.coroutines.BuildersKt;

public final class TranscriptSeasonListActivity extends PaxBaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public final String title = "剧本季页";
    public TranscriptSeasonListAdapter adapter;
    public final Lazy binding$delegate = kotlin.LazyKt.lazy(new TranscriptSeasonListProvider(this, 0));
    public final Lazy season$delegate = kotlin.LazyKt.lazy(new TranscriptSeasonListProvider(this, 1));

    @Override
    public final String getPageName() {
        return this.title;
    }

    @Override
    public final ViewBinding getViewBinding() {
        return (ActivityTranscriptSeasonListBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void initView() {
        TranscriptSet transcriptSet = (TranscriptSet) this.season$delegate.getValue();
        String id = transcriptSet != null ? transcriptSet.getId() : null;
        // Without a transcript, or without an id on it, no loading task is launched.
        if (id != null) {
            BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadSeasonsTask(id, this, null));
        }
    }

    @Override
    public final void initData() {
        TextView textView = ((ActivityTranscriptSeasonListBinding) this.binding$delegate.getValue()).mTitleTv;
        TranscriptSet transcriptSet = (TranscriptSet) this.season$delegate.getValue();
        // A missing transcript passes null, which TextView displays as empty text.
        textView.setText(transcriptSet != null ? transcriptSet.getTitle() : null);
        ((ActivityTranscriptSeasonListBinding) this.binding$delegate.getValue()).mBackBtn.setOnClickListener(new ClickDispatcher(12, this));
        RecyclerView recyclerView = ((ActivityTranscriptSeasonListBinding) this.binding$delegate.getValue()).mContentList;
        // Fixed size tells RecyclerView that adapter changes do not alter its own size. The grid's
        // column count is read from BottomSheetHelper once, here.
        recyclerView.setHasFixedSize(true);
        int layoutMode = BottomSheetHelper.layoutMode;
        recyclerView.setLayoutManager(new GridLayoutManager(this, BottomSheetHelper.getColumnCount()));
    }

    public final TranscriptSet getSeason() {
        return (TranscriptSet) this.season$delegate.getValue();
    }
}
