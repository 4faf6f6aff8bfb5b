/*
 * Removes one row from the trash list and ignores its argument; both variant branches run the same
 * steps. It deletes the entry at the captured position from the adapter's data and reports the
 * removal to the adapter. It then shows the empty view only if no entries remain. When the adapter
 * is null nothing changes, and Unit is still returned.
 */
package com.mobile.shannon.pax.trashbox;

import com.mobile.shannon.pax.entity.file.common.PaxDoc;
import com.mobile.shannon.pax.file.PaxFileMultipleItemAdapter;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import viewutil.ViewUtils;

public final class TrashBoxItemRemover implements Function1 {
    public final int variant;
    public final TrashBoxActivity activity;
    /**
     * Captured at construction; if the list has since shrunk to this size or less, remove throws
     * IndexOutOfBoundsException.
     */
    public final int position;

    public TrashBoxItemRemover(TrashBoxActivity trashBoxActivity, int i, int variant) {
        this.variant = variant;
        this.activity = trashBoxActivity;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0: {
                TrashBoxActivity trashBoxActivity = this.activity;
                PaxFileMultipleItemAdapter paxFileMultipleItemAdapter = trashBoxActivity.adapter;
                if (paxFileMultipleItemAdapter != null) {
                    List<PaxDoc> data = paxFileMultipleItemAdapter.getData();
                    // Removed from the data before notifyItemRemoved, so the adapter already sees
                    // the smaller list when it is told.
                    data.remove(this.position);
                    paxFileMultipleItemAdapter.notifyItemRemoved(this.position);
                    // Example: removing position 0 from a one-item list leaves it empty, so the
                    // empty view becomes visible; if items remain, it is hidden.
                    ViewUtils.setVisible(trashBoxActivity.getEmptyView(), paxFileMultipleItemAdapter.getData().isEmpty());
                }
                return Unit.INSTANCE;
            }
            default: {
                TrashBoxActivity trashBoxActivity = this.activity;
                PaxFileMultipleItemAdapter paxFileMultipleItemAdapter = trashBoxActivity.adapter;
                if (paxFileMultipleItemAdapter != null) {
                    List<PaxDoc> data = paxFileMultipleItemAdapter.getData();
                    data.remove(this.position);
                    paxFileMultipleItemAdapter.notifyItemRemoved(this.position);
                    ViewUtils.setVisible(trashBoxActivity.getEmptyView(), paxFileMultipleItemAdapter.getData().isEmpty());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
