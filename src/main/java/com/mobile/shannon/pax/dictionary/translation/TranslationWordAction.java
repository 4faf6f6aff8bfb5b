/*
 * Reports a word-list change from TranslationAdapter by posting a WordListUpdatedEvent on the
 * default EventBus and then showing a toast. The toast says delete_success for type 0 and
 * add_word_success for any other type.
 */
package com.mobile.shannon.pax.dictionary.translation;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.entity.event.WordListUpdatedEvent;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TranslationWordAction implements Function0 {

    public final int type;
    public final TranslationAdapter adapter;

    public TranslationWordAction(TranslationAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        switch(type) {
            case 0:
                // The event is posted before the toast is requested, so subscribers running on the
                // posting thread handle it before the message is shown.
                EventBus.getDefault().post(new WordListUpdatedEvent());
                // The message is resolved from the adapter's context, so that context must still
                // be available when this callback runs.
                PrefUtils.showToast(TranslationAdapter.contextOf(adapter).getString(R.string.delete_success));
                break;
            default:
                EventBus.getDefault().post(new WordListUpdatedEvent());
                PrefUtils.showToast(TranslationAdapter.contextOf(adapter).getString(R.string.add_word_success));
                break;
        }
        return Unit.INSTANCE;
    }
}
