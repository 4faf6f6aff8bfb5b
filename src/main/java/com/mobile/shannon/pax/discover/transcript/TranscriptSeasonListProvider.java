/*
 * Builds the two lazily held values of TranscriptSeasonListActivity, chosen by the index given at
 * construction: the view binding for activity_transcript_season_list, or the TranscriptSet passed
 * under the TRANSCRIPT extra. Building the binding inflates the layout, checks each required child
 * in turn, and throws if one is missing. The activity's first access to its binding therefore
 * either yields all views or fails at once.
 */
package com.mobile.shannon.pax.discover.transcript;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityTranscriptSeasonListBinding;
import com.mobile.shannon.pax.entity.file.TranscriptSet;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class TranscriptSeasonListProvider implements Function0 {
    public final TranscriptSeasonListActivity activity;
    /**
     * 0 selects the binding; every other value selects the transcript, and the activity uses 1.
     */
    public final int index;

    public TranscriptSeasonListProvider(TranscriptSeasonListActivity transcriptSeasonListActivity, int i) {
        this.index = i;
        this.activity = transcriptSeasonListActivity;
    }

    // 0: the inflated view binding, otherwise: the transcript from the intent
    @Override
    public final Object invoke() {
        int single;
        int i = this.index;
        TranscriptSeasonListActivity transcriptSeasonListActivity = this.activity;
        switch (i) {
            case 0:
                single = TranscriptSeasonListActivity.DEFAULT_INDEX;
                // Inflated with no parent and no attach. The root is cast to CoordinatorLayout, so
                // the layout root must be of that type.
                View inflate = transcriptSeasonListActivity.getLayoutInflater().inflate(R.layout.activity_transcript_season_list, null, false);
                // single records the id under check, so the thrown message names the first missing
                // view. For example, if mTitleTv is absent, the message shows that id's resource
                // name.
                single = R.id.mBackBtn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mBackBtn);
                if (imageView != null) {
                    single = R.id.mContentList;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.mContentList);
                    if (recyclerView != null) {
                        single = R.id.mTitleContainer;
                        // mTitleContainer must exist but is not stored in the binding.
                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mTitleContainer)) != null) {
                            single = R.id.mTitleTv;
                            QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mTitleTv);
                            if (quickSandFontTextView != null) {
                                return new ActivityTranscriptSeasonListBinding((CoordinatorLayout) inflate, imageView, recyclerView, quickSandFontTextView);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(single)));
            default:
                single = TranscriptSeasonListActivity.DEFAULT_INDEX;
                // Returns null when the extra is absent or not a TranscriptSet; the activity
                // checks for null before reading the id or title.
                Serializable serializableExtra = transcriptSeasonListActivity.getIntent().getSerializableExtra("TRANSCRIPT");
                if (serializableExtra instanceof TranscriptSet) {
                    return (TranscriptSet) serializableExtra;
                }
                return null;
        }
    }
}
