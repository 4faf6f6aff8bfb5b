/*
 * Reacts to taps and long presses on the word book list. A tap adds the tapped book to the study
 * board unless the screen is in edit mode. It first rejects books already added or already
 * completed with a toast, and otherwise posts an ExerciseListChangeEvent on the default EventBus,
 * closes the screen and reports an analytics event. A long press on a custom word book opens a
 * dialog offering modify and remove, handled by DialogActionHandler.
 */
package com.mobile.shannon.pax.study.word.wordrecite;

import android.content.Context;
import android.util.LruCache;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.aigc.DialogActionHandler;
import com.mobile.shannon.pax.controllers.AnalyticsReporter;
import com.mobile.shannon.pax.controllers.StudyDataController;
import com.mobile.shannon.pax.controllers.WordListCache;
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper;
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory;
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent;
import com.mobile.shannon.pax.entity.event.ExerciseListChangeEvent;
import com.mobile.shannon.pax.entity.word.WordListInfo;
import org.greenrobot.eventbus.EventBus;

public final class WordBookSelectItemListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    public final WordBookSelectActivity activity;
    public final WordBookSelectAdapter adapter;

    /**
     * Both constructors set the same two fields and differ only in parameter order.
     */
    public WordBookSelectItemListener(WordBookSelectActivity wordBookSelectActivity, WordBookSelectAdapter wordBookSelectAdapter) {
        this.activity = wordBookSelectActivity;
        this.adapter = wordBookSelectAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int tagConst = WordBookSelectActivity.TAG_CONST;
        WordBookSelectActivity wordBookSelectActivity = this.activity;
        // In edit mode a tap does nothing here, so no event is posted and the screen stays open.
        if (!wordBookSelectActivity.isEditModeEnabled()) {
            StudyDataController studyDataController = StudyDataController.INSTANCE;
            WordBookSelectAdapter wordBookSelectAdapter = this.adapter;
            // Book ids are compared as strings. The already-added check runs first, so a book
            // carrying both tags shows only the already-added toast.
            if (StudyDataController.hasStudyBoardTag(String.valueOf(wordBookSelectAdapter.getData().get(i).getId()))) {
                String string = wordBookSelectActivity.getString(R.string.already_added);
                PrefUtils.showToast(string);
                return;
            } else if (StudyDataController.hasStudyBoardWordTag(String.valueOf(wordBookSelectAdapter.getData().get(i).getId()))) {
                String string2 = wordBookSelectActivity.getString(R.string.already_completed);
                PrefUtils.showToast(string2);
                return;
            } else {
                EventBus eventBus = EventBus.getDefault();
                String valueOf = String.valueOf(wordBookSelectAdapter.getData().get(i).getId());
                // The event carries the type "word", the book id as text and the action "add", and
                // it is posted before finish() is called.
                eventBus.post(new ExerciseListChangeEvent("word", valueOf, "add"));
                wordBookSelectActivity.finish();
                AnalyticsReporter analyticsReporter = AnalyticsReporter.instance;
                AnalysisCategory analysisCategory = AnalysisCategory.WORD;
                AnalysisEvent analysisEvent = AnalysisEvent.WORD_TABLE_CHOOSE_CLICK;
                kotlin.collections.CollectionsKt.arrayListOf(new String[]{wordBookSelectAdapter.getData().get(i).getFileName()});
                AnalyticsReporter.reportEvent(analysisCategory, analysisEvent);
            }
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        LruCache wordCache = WordListCache.wordCache;
        WordListInfo wordListInfo2 = this.adapter.getData().get(i);
        // A null item at this position gives a null id, which is handed to isCustomWordListId as
        // it is.
        if (WordListCache.isCustomWordListId(wordListInfo2 != null ? Integer.valueOf(wordListInfo2.getId()) : null)) {
            WordListInfo wordListInfo = this.adapter.getData().get(i);
            int tagConst = WordBookSelectActivity.TAG_CONST;
            Context context = this.activity;
            if (wordListInfo != null) {
                // The two labels and two icons are matched by position: modify goes with the edit
                // icon and remove with the trash icon. The handler receives the context and the
                // pressed book.
                DiscoverTypeDialogHelper.createTypeDialog$default(DiscoverTypeDialogHelper.instance, context,
                        kotlin.collections.CollectionsKt.arrayListOf(new String[]{context.getString(R.string.modify), context.getString(R.string.remove)}),
                        kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{R.drawable.ic_edit1, R.drawable.ic_trash_black}),
                        context.getString(R.string.please_select), null, null,
                        new DialogActionHandler(18, context, wordListInfo), 112);
            }
        }
        // Returns true for every item, custom or not, so the long press always counts as handled.
        return true;
    }

    public WordBookSelectItemListener(WordBookSelectAdapter wordBookSelectAdapter, WordBookSelectActivity wordBookSelectActivity) {
        this.adapter = wordBookSelectAdapter;
        this.activity = wordBookSelectActivity;
    }
}
