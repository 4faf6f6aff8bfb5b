/*
 * Click handler for the advanced settings screen; its action is chosen by a type code fixed at
 * construction. Code 0 closes the activity. Any other code opens a chooser dialog that lists five
 * cache types with icons and passes the choice to a SwitchLambda.
 */
package com.mobile.shannon.pax.user.setting;

import android.view.View;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper;

import java.util.List;

import app.dispatch.SwitchLambda;

public final class AdvancedSettingClickListener implements View.OnClickListener {
    public final AdvancedSettingActivity activity;
    public final int type;

    public AdvancedSettingClickListener(AdvancedSettingActivity advancedSettingActivity, int type) {
        this.type = type;
        this.activity = advancedSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int backInit = AdvancedSettingActivity.CLASS_INIT;
                this.activity.finish();
                break;
            default:
                int dialogInit = AdvancedSettingActivity.CLASS_INIT;
                AdvancedSettingActivity context = this.activity;
                DiscoverTypeDialogHelper instance = DiscoverTypeDialogHelper.INSTANCE;
                // Names and icons are built in the same order, five entries each, so position i in
                // one list matches position i in the other. Keep both lists aligned when adding or
                // removing a cache type.
                List<String> type_name_list = java.util.Arrays.asList(new String[]{
                        context.getString(R.string.cached_books),
                        context.getString(R.string.cached_exams),
                        context.getString(R.string.book_listening_cache),
                        context.getString(R.string.custom_wordbook_cache),
                        context.getString(R.string.transcript_cache)
                });
                List<Integer> type_icon_list = java.util.Arrays.asList(new Integer[]{
                        R.drawable.ic_book,
                        R.drawable.ic_exam,
                        R.drawable.ic_listen,
                        R.drawable.ic_add_wordbook,
                        R.drawable.ic_transcript
                });
                // Like the list labels, the title is read from resources on each click, so it
                // follows the activity's current configuration.
                String title = context.getString(R.string.please_select);
                AdvancedSettingActivity selectListener = context;
                // The two nulls are passed as they stand; the selection
                // callback is bound to the activity.
                instance.createTypeDialog(
                        context,
                        type_name_list,
                        type_icon_list,
                        title,
                        null,
                        null,
                        new SwitchLambda(24, selectListener));
                break;
        }
    }
}
