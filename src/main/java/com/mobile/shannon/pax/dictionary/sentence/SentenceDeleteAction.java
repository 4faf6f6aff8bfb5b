/*
 * Performs one of two steps in deleting a sentence mark from SentenceMultiFunctionAdapter, and the
 * constructor used decides which. Type 0 passes the adapter, holder and mark to the adapter's
 * static showDeleteConfirm. Type 1 does the local cleanup after a deletion: it shows a toast,
 * removes the item from the adapter's list, refreshes the list, calls the optional deepSeekHandler
 * and posts a ReadMarkListUpdateEvent with the mark's id.
 */
package com.mobile.shannon.pax.dictionary.sentence;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.chat.deepseek.ChatLambda;
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent;
import com.mobile.shannon.pax.entity.read.ReadMark;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SentenceDeleteAction implements Function0 {

    public final int type;
    public final SentenceMultiFunctionAdapter adapter;
    public final BaseViewHolder viewHolder;
    public final ReadMark readMark;

    /**
     * The two constructors differ only in parameter order, and that order alone selects type 0
     * here and type 1 below.
     */
    public SentenceDeleteAction(SentenceMultiFunctionAdapter adapter, ReadMark readMark, BaseViewHolder viewHolder) {
        this.type = 0;
        this.adapter = adapter;
        this.readMark = readMark;
        this.viewHolder = viewHolder;
    }

    public SentenceDeleteAction(SentenceMultiFunctionAdapter adapter, BaseViewHolder viewHolder, ReadMark readMark) {
        this.type = 1;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.readMark = readMark;
    }

    @Override
    public final Object invoke() {
        switch(type) {
            case 0:
                SentenceMultiFunctionAdapter.showDeleteConfirm(adapter, viewHolder, readMark);
                break;
            default:
                PaxApplication application = PaxApplication.instance;
                PrefUtils.showToast(PaxApplication.instance.getString(R.string.delete_success));
                // The item is removed at the holder's current layout position, so the row must
                // still be at that position when this runs. notifyDataSetChanged then rebinds
                // every row instead of animating a single removal.
                adapter.getData().remove(viewHolder.getLayoutPosition());
                adapter.notifyDataSetChanged();
                ChatLambda deepSeekHandler = adapter.deepSeekHandler;
                if (deepSeekHandler != null) {
                    deepSeekHandler.invoke(readMark);
                }
                // The "delete" action together with the mark id tells EventBus subscribers which
                // mark to drop from their own lists.
                EventBus.getDefault().post(new ReadMarkListUpdateEvent("delete", null, Integer.valueOf(readMark.readMarkId()), null, null, null, null, null, null, 506, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
