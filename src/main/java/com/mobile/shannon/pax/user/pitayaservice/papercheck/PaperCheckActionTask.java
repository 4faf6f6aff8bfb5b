/*
 * Deferred action bound to one list row. It captures the row holder, that row's paper check result
 * and the owning adapter when it is constructed. When invoked, it hands all three to one of two
 * static adapter routines, chosen by the type code, and returns Unit.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.shannon.pax.entity.pitayaservice.PaperCheckResult;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PaperCheckActionTask implements Function0<Unit> {
    public final BaseViewHolder holder;
    public final PaperCheckResult result;
    public final PaperCheckResultListAdapter adapter;
    public final int type;

    public PaperCheckActionTask(int type, BaseViewHolder baseViewHolder, PaperCheckResult paperCheckResult, PaperCheckResultListAdapter paperCheckResultListAdapter) {
        this.type = type;
        this.adapter = paperCheckResultListAdapter;
        this.holder = baseViewHolder;
        this.result = paperCheckResult;
    }

    @Override
    public final Unit invoke() {
        // Type 0 shows the row's deleted state. Every other value, not only 1, shows the delete
        // button, so an unexpected code takes the delete-button path.
        switch (this.type) {
            case 0:
                final PaperCheckResultListAdapter paperCheckResultListAdapter = this.adapter;
                final BaseViewHolder baseViewHolder = this.holder;
                final PaperCheckResult result = this.result;
                PaperCheckResultListAdapter.showDeletedState(baseViewHolder, result, paperCheckResultListAdapter);
                break;
            default:
                final PaperCheckResultListAdapter deleteAdapter = this.adapter;
                final BaseViewHolder deleteHolder = this.holder;
                final PaperCheckResult deleteResult = this.result;
                PaperCheckResultListAdapter.showDeleteButton(deleteHolder, deleteResult, deleteAdapter);
                break;
        }
        return Unit.INSTANCE;
    }
}
