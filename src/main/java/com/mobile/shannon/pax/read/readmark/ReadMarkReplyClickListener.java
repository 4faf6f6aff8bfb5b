/*
 * Routes clicks on a reply row of ReadMarkDetailAdapter to one of five static adapter handlers,
 * each given the reply and the adapter. Mode 0 goes to user, 1 to reply, 2 to like and 3 to more;
 * any other mode goes to delete.
 */
package com.mobile.shannon.pax.read.readmark;

import android.view.View;

import com.mobile.shannon.pax.entity.read.ReadMarkReply;

public final class ReadMarkReplyClickListener implements View.OnClickListener {
    // Selects which adapter action this click runs
    public final int mode;
    public final ReadMarkReply reply;
    public final ReadMarkDetailAdapter adapter;

    /**
     * The two-argument form fixes mode 2, so it always wires the like handler; its parameter order
     * is the reverse of the three-argument form.
     */
    public ReadMarkReplyClickListener(ReadMarkReply readMarkReply, ReadMarkDetailAdapter readMarkDetailAdapter) {
        this.mode = 2;
        this.reply = readMarkReply;
        this.adapter = readMarkDetailAdapter;
    }

    public ReadMarkReplyClickListener(ReadMarkDetailAdapter readMarkDetailAdapter, ReadMarkReply readMarkReply, int i) {
        this.mode = i;
        this.adapter = readMarkDetailAdapter;
        this.reply = readMarkReply;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ReadMarkDetailAdapter.onReplyUserClick(this.reply, this.adapter);
                break;
            case 1:
                ReadMarkDetailAdapter.onReplyClick(this.reply, this.adapter);
                break;
            case 2:
                ReadMarkDetailAdapter.onReplyLikeClick(this.reply, this.adapter);
                break;
            case 3:
                ReadMarkDetailAdapter.onReplyMoreClick(this.reply, this.adapter);
                break;
            // Any value outside 0 to 3, such as 4, deletes the reply, so a wrong mode value
            // triggers deletion rather than failing.
            default:
                ReadMarkDetailAdapter.onReplyDeleteClick(this.reply, this.adapter);
                break;
        }
    }
}
