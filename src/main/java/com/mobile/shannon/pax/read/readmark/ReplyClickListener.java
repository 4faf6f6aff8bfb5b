/*
 * Routes clicks on a reply row of OpenThoughtReplyAdapter to one of five static adapter handlers,
 * each given the reply and the adapter. Mode 0 goes to user, 1 to reply, 2 to like and 3 to more;
 * any other mode goes to delete.
 */
package com.mobile.shannon.pax.read.readmark;

import android.view.View;

import com.mobile.shannon.pax.entity.read.ReadMarkReply;

public final class ReplyClickListener implements View.OnClickListener {
    // Selects which adapter action this click runs
    public final int mode;
    public final ReadMarkReply reply;
    public final OpenThoughtReplyAdapter adapter;

    /**
     * The two-argument form fixes mode 2, so it always wires the like handler; its parameter order
     * is the reverse of the three-argument form.
     */
    public ReplyClickListener(ReadMarkReply readMarkReply, OpenThoughtReplyAdapter openThoughtReplyAdapter) {
        this.mode = 2;
        this.reply = readMarkReply;
        this.adapter = openThoughtReplyAdapter;
    }

    public ReplyClickListener(OpenThoughtReplyAdapter openThoughtReplyAdapter, ReadMarkReply readMarkReply, int i) {
        this.mode = i;
        this.adapter = openThoughtReplyAdapter;
        this.reply = readMarkReply;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                OpenThoughtReplyAdapter.onUserClick(this.reply, this.adapter);
                break;
            case 1:
                OpenThoughtReplyAdapter.onReplyClick(this.reply, this.adapter);
                break;
            case 2:
                OpenThoughtReplyAdapter.onLikeClick(this.reply, this.adapter);
                break;
            case 3:
                OpenThoughtReplyAdapter.onMoreClick(this.reply, this.adapter);
                break;
            // Any value outside 0 to 3, such as 4, deletes the reply, so a wrong mode value
            // triggers deletion rather than failing.
            default:
                OpenThoughtReplyAdapter.onDeleteClick(this.reply, this.adapter);
                break;
        }
    }
}
