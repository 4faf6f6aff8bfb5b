/*
 * Forwards a click to one of three static preview openers on DiscoverRankListAdapter. It passes
 * the adapter and the file metadata fixed at construction, and kind decides which opener runs.
 */
package com.mobile.shannon.pax.discover.recommend;

import android.view.View;

import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata;

public final class DiscoverRankClickListener implements View.OnClickListener {
    /**
     * 0 opens the first preview, 1 opens the third, and any other value opens the second.
     */
    public final int kind;
    public final DiscoverRankListAdapter adapter;
    public final PaxFileMetadata metadata;

    public DiscoverRankClickListener(DiscoverRankListAdapter discoverRankListAdapter, PaxFileMetadata paxFileMetadata, int i) {
        this.kind = i;
        this.adapter = discoverRankListAdapter;
        this.metadata = paxFileMetadata;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DiscoverRankListAdapter.openFirstPreview(this.adapter, this.metadata);
                return;
            case 1:
                DiscoverRankListAdapter.openThirdPreview(this.adapter, this.metadata);
                return;
            // Example: kind 2 or -1 both reach openSecondPreview.
            default:
                DiscoverRankListAdapter.openSecondPreview(this.adapter, this.metadata);
                return;
        }
    }
}
