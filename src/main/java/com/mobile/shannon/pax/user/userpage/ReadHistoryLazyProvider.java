/*
 * Produces two values for UserReadHistoryFragment, picked by index. Index 0 inflates the
 * empty-state view and fills in its title and hint. Any other index reacts to a finished delete:
 * it shows a toast, asks the fragment to refresh, and returns Unit.
 */
package com.mobile.shannon.pax.user.userpage;

import android.view.View;
import android.widget.TextView;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.base.utils.PrefUtils;

import kotlin.Unit;
import com.mobile.shannon.pax.PaxApplication;
import kotlin.jvm.functions.Function0;

public final class ReadHistoryLazyProvider implements Function0 {

    // 0 builds the empty view, any other value handles a finished delete
    public final int index;

    public final UserReadHistoryFragment fragment;

    public ReadHistoryLazyProvider(UserReadHistoryFragment userReadHistoryFragment, int i) {
        this.index = i;
        this.fragment = userReadHistoryFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // requireActivity throws if the fragment is not attached, so index 0 may only be
                // invoked while it is attached.
                View view = View.inflate(this.fragment.requireActivity(), R.layout.view_empty, null);
                ((TextView) view.findViewById(R.id.mTitleTv)).setText(PaxApplication.instance.getString(R.string.content_is_empty));
                ((TextView) view.findViewById(R.id.mDescriptionTv)).setText(view.getContext().getString(R.string.content_is_empty_hint));
                return view;
            default:
                // The toast is shown first, then refresh runs on the same fragment.
                PrefUtils.showToast(this.fragment.getString(R.string.delete_success));
                this.fragment.refresh();
                // Unit signals that this branch produces no value.
                return Unit.INSTANCE;
        }
    }
}
