/*
 * Shares a file's link through PaxApplication.shareLink, built from its metadata. The action
 * number only changes the fourth argument: false for action 0 and true for any other value. A null
 * metadata object, share URL or title becomes an empty string, so shareLink never receives null
 * for the URL or title. The subtitle text is fixed and the last argument is always null.
 */
package com.mobile.shannon.pax.share;

import android.view.View;

import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata;

public final class ShareMetadataClickListener implements View.OnClickListener {

    public final PaxFileMetadata metadata;

    public final int action;

    public ShareMetadataClickListener(PaxFileMetadata metadata, int action) {
        this.action = action;
        this.metadata = metadata;
    }

    @Override
    public final void onClick(View view) {
        PaxFileMetadata metadata = this.metadata;
        PaxApplication instance;
        PaxApplication application;
        String url;
        String title;
        switch (this.action) {
            case 0:
                instance = PaxApplication.instance;
                application = com.mobile.shannon.pax.PaxApplication.instance;
                // A null metadata and a null shareUrl both end up as "". For example, metadata
                // with no URL shares an empty link together with its real title.
                url = metadata != null ? metadata.shareUrl() : null;
                if (url == null) {
                    url = "";
                }
                if (metadata != null) {
                    title = metadata.title();
                } else {
                    title = null;
                }
                if (title == null) {
                    title = "";
                }

                // The fixed subtitle and the null last argument are the same in both branches.
                application.shareLink(url, title, "Read Faster, Write Smarter", false, null);
                break;
            default:
                instance = PaxApplication.instance;
                application = com.mobile.shannon.pax.PaxApplication.instance;
                url = metadata != null ? metadata.shareUrl() : null;
                if (url == null) {
                    url = "";
                }
                if (metadata != null) {
                    title = metadata.title();
                } else {
                    title = null;
                }
                if (title == null) {
                    title = "";
                }

                // Identical to action 0 apart from true in the fourth argument.
                application.shareLink(url, title, "Read Faster, Write Smarter", true, null);
        }
    }
}
