/*
 * Opens the word-recite sort dialog on each click. It builds three option labels (ascending,
 * descending, shuffled) from string resources and reads the stored sort value for this listener's
 * sortType to pick the label shown as selected. It then shows the list through
 * DiscoverTypeDialogHelper. The sortType, TextView and update callback are handed on to a
 * SortTypeSelectCallback for the user's pick.
 */
package com.mobile.shannon.pax.study.word.wordrecite;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.AppFlags;
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper;
import com.mobile.shannon.pax.discover.qa.SortTypeSelectCallback;

import java.util.ArrayList;

public final class SortOptionClickListener implements View.OnClickListener {
    public final Context context;
    public final WordGroupListUpdateCallback listener;
    public final int sortType;
    public final TextView sortTextView;

    public SortOptionClickListener(Context context, int sortType, TextView sortTextView, WordGroupListUpdateCallback listener) {
        this.context = context;
        this.sortType = sortType;
        this.sortTextView = sortTextView;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        DiscoverTypeDialogHelper discoverTypeDialogHelper = DiscoverTypeDialogHelper.instance;
        Context context = this.context;
        String title = context.getString(R.string.word_recite_sort);
        String[] options = {context.getString(R.string.ascending), context.getString(R.string.descending), context.getString(R.string.shuffled)};
        ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(options);
        boolean enabled = AppFlags.enabled;
        String selected;
        // Stored values 0, 1 and 2 map to the labels in the same order as the options array.
        // LanguageUtils.pick returns one of the two label texts given.
        switch (AppFlags.getWordReciteSort(this.sortType)) {
            case 0:
                selected = com.mobile.shannon.pax.util.LanguageUtils.pick("正序", "Ascending");
                break;
            case 1:
                selected = com.mobile.shannon.pax.util.LanguageUtils.pick("倒序", "Descending");
                break;
            case 2:
                selected = com.mobile.shannon.pax.util.LanguageUtils.pick("乱序", "Shuffled");
                break;
            // Any other stored value, such as 3 or -1, shows Ascending as selected, the same as 0.
            default:
                selected = com.mobile.shannon.pax.util.LanguageUtils.pick("正序", "Ascending");
                break;
        }
        DiscoverTypeDialogHelper.showSimpleTypeDialog(discoverTypeDialogHelper, context, title, list, selected, null,
                new SortTypeSelectCallback(this.sortType, this.sortTextView, this.listener), 16);
    }
}
