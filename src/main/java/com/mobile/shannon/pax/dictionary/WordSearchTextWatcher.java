/*
 * Runs after each edit of the search field. Blank text shows the history and hides the
 * suggestions. Any other text launches a suggestion coroutine on the activity and shows the
 * suggestions in place of the history. The list passed in is the same ArrayList that the
 * activity's suggestion adapter displays.
 */
package com.mobile.shannon.pax.dictionary;

import android.text.Editable;
import kotlinx.coroutines.BuildersKt;
import android.text.TextWatcher;

import viewutil.ViewUtils;

import java.util.ArrayList;

public final class WordSearchTextWatcher implements TextWatcher {
    public final WordQueryActivity activity;
    public final ArrayList list;

    public WordSearchTextWatcher(WordQueryActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Editable text = editable;
        WordQueryActivity wordQueryActivity = activity;
        // isBlank treats text made only of whitespace as empty, so typing spaces shows the history
        // instead of starting a lookup.
        if (kotlin.text.StringsKt.isBlank(String.valueOf(text))) {
            ViewUtils.hide(wordQueryActivity.getBinding().mInputSuggestionContainer, true);
            ViewUtils.show(wordQueryActivity.getBinding().mWordHistoryListContainer, true);
        } else {
            // Each non-blank change launches its own coroutine with the current text and the
            // shared list. Nothing here cancels coroutines started by earlier edits.
            BuildersKt.launch(wordQueryActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WordSuggestionContinuation(text, list, wordQueryActivity, null));
            ViewUtils.show(wordQueryActivity.getBinding().mInputSuggestionContainer, true);
            ViewUtils.hide(wordQueryActivity.getBinding().mWordHistoryListContainer, true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
