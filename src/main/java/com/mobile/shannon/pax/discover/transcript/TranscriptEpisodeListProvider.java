/*
 * Supplies the three lazily built values of TranscriptEpisodeListActivity, one per index given at
 * construction: the TRANSCRIPT_SEASON extra, the name extra, or the inflated view binding. For the
 * binding it inflates activity_transcript_episode_list, looks up each required child by id, and
 * builds ActivityTranscriptEpisodeListBinding only when every lookup succeeds. The activity wraps
 * each instance in a Lazy, so invoke runs when that value is first read.
 */
package com.mobile.shannon.pax.discover.transcript;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityTranscriptEpisodeListBinding;
import com.mobile.shannon.pax.entity.file.TranscriptSet;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class TranscriptEpisodeListProvider implements Function0 {
    public final TranscriptEpisodeListActivity activity;
    /**
     * Index 0, 1 or any other value selects what invoke returns; the activity passes 0, 1 and 2.
     */
    public final int index;

    public TranscriptEpisodeListProvider(TranscriptEpisodeListActivity transcriptEpisodeListActivity, int i) {
        this.index = i;
        this.activity = transcriptEpisodeListActivity;
    }

    // 0: season from the intent, 1: name from the intent, otherwise: the inflated view binding
    @Override
    public final Object invoke() {
        int single;
        int i = this.index;
        TranscriptEpisodeListActivity transcriptEpisodeListActivity = this.activity;
        switch (i) {
            case 0:
                single = TranscriptEpisodeListActivity.DEFAULT_INDEX;
                // A missing extra, or one of another type, yields null, which the activity treats
                // as having no season.
                Serializable serializableExtra = transcriptEpisodeListActivity.getIntent().getSerializableExtra("TRANSCRIPT_SEASON");
                if (serializableExtra instanceof TranscriptSet) {
                    return (TranscriptSet) serializableExtra;
                }
                return null;
            case 1:
                single = TranscriptEpisodeListActivity.DEFAULT_INDEX;
                String stringExtra = transcriptEpisodeListActivity.getIntent().getStringExtra("name");
                // Never returns null: an absent name becomes the empty string, so the header text
                // views always get a non-null string.
                return stringExtra == null ? "" : stringExtra;
            default:
                single = TranscriptEpisodeListActivity.DEFAULT_INDEX;
                // Inflated with no parent and attachToRoot false. The root is later cast to
                // LinearLayout, so the layout's root must be one.
                View inflate = transcriptEpisodeListActivity.getLayoutInflater().inflate(R.layout.activity_transcript_episode_list, null, false);
                // single holds the id of the view currently being checked, so a failed lookup
                // produces an exception naming exactly that view. For example, if mMoreBtn is
                // absent, the message ends with the resource name of R.id.mMoreBtn.
                single = R.id.mBackBtn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mBackBtn);
                if (imageView != null) {
                    single = R.id.mContentList;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.mContentList);
                    if (recyclerView != null) {
                        single = R.id.mCoverIv;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mCoverIv);
                        if (imageView2 != null) {
                            single = R.id.mMoreBtn;
                            // mMoreBtn, and mTitleContainer below, are only checked for presence;
                            // neither is passed to the binding.
                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.mMoreBtn)) != null) {
                                single = R.id.mNameTv;
                                QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mNameTv);
                                if (quickSandFontTextView != null) {
                                    single = R.id.mTitleContainer;
                                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.mTitleContainer)) != null) {
                                        single = R.id.mTitleTv;
                                        QuickSandFontTextView quickSandFontTextView2 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mTitleTv);
                                        if (quickSandFontTextView2 != null) {
                                            return new ActivityTranscriptEpisodeListBinding((LinearLayout) inflate, imageView, recyclerView, imageView2, quickSandFontTextView, quickSandFontTextView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. getResourceName makes the message
                // show the full resource name of the missing id.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(single)));
        }
    }
}
