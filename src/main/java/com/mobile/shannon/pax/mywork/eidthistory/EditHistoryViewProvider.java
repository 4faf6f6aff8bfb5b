/*
 * Builds one edit history screen value on each call to invoke, chosen by the type code: the view
 * binding, the record id, the list header view or the empty-state view. The result is typed
 * Object, so the caller must cast it to the kind that matches the type it passed in.
 */
package com.mobile.shannon.pax.mywork.eidthistory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityWorkEditHistoryBinding;

import kotlin.jvm.functions.Function0;

/**
 * Lazily supplied values of the edit history screen; {@code type} selects which one.
 */
public final class EditHistoryViewProvider implements Function0 {
    public final int type;
    public final WorkEditHistoryActivity activity;

    public EditHistoryViewProvider(WorkEditHistoryActivity workEditHistoryActivity, int i) {
        this.type = i;
        this.activity = workEditHistoryActivity;
    }

    @Override
    public final Object invoke() {
        WorkEditHistoryActivity workEditHistoryActivity = this.activity;
        switch (this.type) {
            case 0:
                return ActivityWorkEditHistoryBinding.inflate(workEditHistoryActivity.getLayoutInflater());
            case 1:
                // Falls back to -999 when the intent has no pax_id extra, so a missing extra
                // yields -999 rather than 0.
                return workEditHistoryActivity.getIntent().getLongExtra("pax_id", -999L);
            case 2:
                View inflate2 = View.inflate(workEditHistoryActivity, R.layout.item_edit_history_header, (ViewGroup) null);
                View findViewById = inflate2.findViewById(R.id.mSaveBtn);
                ViewGroup viewGroup = (ViewGroup) findViewById;
                // The save button state is read from the activity's saveDisabled flag only once,
                // when the header is built; later changes to that flag do not reach this view.
                viewGroup.setEnabled(!workEditHistoryActivity.saveDisabled);
                viewGroup.setOnClickListener(new com.google.android.material.snackbar.SharedClickListener(23, findViewById, workEditHistoryActivity));
                return inflate2;
            // Any type above 2, or below 0, yields the empty-state view with its title and hint
            // texts set.
            default:
                View inflate = View.inflate(workEditHistoryActivity, R.layout.view_empty, (ViewGroup) null);
                ((TextView) inflate.findViewById(R.id.mTitleTv)).setText(workEditHistoryActivity.getString(R.string.edit_history_empty));
                ((TextView) inflate.findViewById(R.id.mDescriptionTv)).setText(workEditHistoryActivity.getString(R.string.edit_history_empty_hint));
                return inflate;
        }
    }
}
